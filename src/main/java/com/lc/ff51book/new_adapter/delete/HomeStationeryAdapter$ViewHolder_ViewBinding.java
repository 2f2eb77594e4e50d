/*
 * Wires a HomeStationeryAdapter.ViewHolder to its item view for ButterKnife. The constructor looks
 * up fourteen child views by resource id and stores each one in the holder's matching field.
 * unbind() later clears all of those fields. The holder's constructor reaches this class through
 * ButterKnife.bind, so the fields are set before any bind call reads them. The target reference is
 * the only state, and it records whether the bindings are still live.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeStationeryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null, which is how a second unbind is detected.
   */
  private HomeStationeryAdapter.ViewHolder target;

  public HomeStationeryAdapter$ViewHolder_ViewBinding(HomeStationeryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if source has no view with that id
    // or the view is not of the given class, so a layout missing any of these ids cannot produce a
    // holder.
    target.home_tv_title = Utils.findRequiredViewAsType(source, R.id.home_tv_title, "field 'home_tv_title'", TextView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    target.item_home_one_tv_title = Utils.findRequiredViewAsType(source, R.id.item_home_one_tv_title, "field 'item_home_one_tv_title'", TextView.class);
    target.item_home_one_tv_content = Utils.findRequiredViewAsType(source, R.id.item_home_one_tv_content, "field 'item_home_one_tv_content'", TextView.class);
    target.item_home_one_iv = Utils.findRequiredViewAsType(source, R.id.item_home_one_iv, "field 'item_home_one_iv'", ImageView.class);
    target.item_home_right_one_tv_title = Utils.findRequiredViewAsType(source, R.id.item_home_right_one_tv_title, "field 'item_home_right_one_tv_title'", TextView.class);
    target.item_home_right_one_tv_contnet = Utils.findRequiredViewAsType(source, R.id.item_home_right_one_tv_contnet, "field 'item_home_right_one_tv_contnet'", TextView.class);
    target.item_home_right_one_iv = Utils.findRequiredViewAsType(source, R.id.item_home_right_one_iv, "field 'item_home_right_one_iv'", ImageView.class);
    target.item_home_right_two_tv_title = Utils.findRequiredViewAsType(source, R.id.item_home_right_two_tv_title, "field 'item_home_right_two_tv_title'", TextView.class);
    target.item_home_right_two_tv_content = Utils.findRequiredViewAsType(source, R.id.item_home_right_two_tv_content, "field 'item_home_right_two_tv_content'", TextView.class);
    target.item_home_right_two_iv = Utils.findRequiredViewAsType(source, R.id.item_home_right_two_iv, "field 'item_home_right_two_iv'", ImageView.class);
    // This grid is bound for every holder, but the adapter gives it a layout manager only when the
    // section has more than three categories.
    target.home_item_rv2 = Utils.findRequiredViewAsType(source, R.id.home_item_rv2, "field 'home_item_rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeStationeryAdapter.ViewHolder target = this.target;
    // A second call to unbind() stops here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first; nulling the fields below then drops the holder's references to
    // its views.
    this.target = null;

    target.home_tv_title = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_three = null;
    target.item_home_one_tv_title = null;
    target.item_home_one_tv_content = null;
    target.item_home_one_iv = null;
    target.item_home_right_one_tv_title = null;
    target.item_home_right_one_tv_contnet = null;
    target.item_home_right_one_iv = null;
    target.item_home_right_two_tv_title = null;
    target.item_home_right_two_tv_content = null;
    target.item_home_right_two_iv = null;
    target.home_item_rv2 = null;
  }
}
