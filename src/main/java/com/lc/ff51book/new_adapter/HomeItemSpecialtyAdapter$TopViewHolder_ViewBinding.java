/*
 * Wires the specialty row holder's view fields to the child views of one inflated row, and clears
 * them again. ButterKnife.bind, called from the holder's constructor, finds this class by the
 * holder's class name plus _ViewBinding and runs its constructor. The constructor looks up each id
 * under the given root and stores the view in the matching field. Later, unbind nulls every field
 * and the target, and it may run only once per binding object.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeItemSpecialtyAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private HomeItemSpecialtyAdapter.TopViewHolder target;

  /**
   * source is the inflated row root. Every lookup below searches under it, so every listed id must
   * exist in that layout.
   */
  public HomeItemSpecialtyAdapter$TopViewHolder_ViewBinding(
      HomeItemSpecialtyAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source or if the view is not of the
    // stated class. The quoted field text only names the field in that error. Lookups run top to
    // bottom, so the first missing id stops all later ones.
    target.item_home_specialty_rl_big = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_rl_big, "field 'item_home_specialty_rl_big'", RelativeLayout.class);
    target.item_home_specialty_tv_title = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_tv_title, "field 'item_home_specialty_tv_title'", TextView.class);
    target.item_home_specialty_tv_content = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_tv_content, "field 'item_home_specialty_tv_content'", TextView.class);
    target.item_home_specialty_tv_tag = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_tv_tag, "field 'item_home_specialty_tv_tag'", TextView.class);
    target.item_home_specialty_ll_small = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_ll_small, "field 'item_home_specialty_ll_small'", LinearLayout.class);
    target.item_home_specialty_tv_one_title = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_tv_one_title, "field 'item_home_specialty_tv_one_title'", TextView.class);
    target.item_home_specialty_tv_one_content = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_tv_one_content, "field 'item_home_specialty_tv_one_content'", TextView.class);
    target.item_home_specialty_tv_two_title = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_tv_two_title, "field 'item_home_specialty_tv_two_title'", TextView.class);
    target.item_home_specialty_tv_two_content = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_tv_two_content, "field 'item_home_specialty_tv_two_content'", TextView.class);
    target.item_home_specialty_rl_small_one = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_rl_small_one, "field 'item_home_specialty_rl_small_one'", RelativeLayout.class);
    target.item_home_specialty_rl_small_two = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_rl_small_two, "field 'item_home_specialty_rl_small_two'", RelativeLayout.class);
    target.item_home_specialty_iv_left = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_iv_left, "field 'item_home_specialty_iv_left'", ImageView.class);
    target.item_home_specialty_iv_right = Utils.findRequiredViewAsType(source, R.id.item_home_specialty_iv_right, "field 'item_home_specialty_iv_right'", ImageView.class);
    // The two divider lines are taken as plain View, so a view of any type with these ids is
    // accepted.
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.line_right = Utils.findRequiredView(source, R.id.line_right, "field 'line_right'");
  }

  @Override
  public void unbind() {
    HomeItemSpecialtyAdapter.TopViewHolder target = this.target;
    // A second unbind on the same object fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this object no longer references the
    // holder.
    this.target = null;

    // Nulling each field releases the row's views from the holder, so the holder must not use them
    // after this.
    target.item_home_specialty_rl_big = null;
    target.item_home_specialty_tv_title = null;
    target.item_home_specialty_tv_content = null;
    target.item_home_specialty_tv_tag = null;
    target.item_home_specialty_ll_small = null;
    target.item_home_specialty_tv_one_title = null;
    target.item_home_specialty_tv_one_content = null;
    target.item_home_specialty_tv_two_title = null;
    target.item_home_specialty_tv_two_content = null;
    target.item_home_specialty_rl_small_one = null;
    target.item_home_specialty_rl_small_two = null;
    target.item_home_specialty_iv_left = null;
    target.item_home_specialty_iv_right = null;
    target.line_top = null;
    target.line_right = null;
  }
}
