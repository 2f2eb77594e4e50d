/*
 * Binds the title text and both grid RecyclerViews of a HomeReadOnLineAdapter.ViewHolder and nulls
 * them on unbind. ButterKnife.bind locates this class from the holder's binary name, so the two
 * names must stay matched.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeReadOnLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeReadOnLineAdapter.ViewHolder target;

  @UiThread
  public HomeReadOnLineAdapter$ViewHolder_ViewBinding(HomeReadOnLineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the row
    // layout must hold all three ids.
    target.home_tv_title = Utils.findRequiredViewAsType(source, R.id.home_tv_title, "field 'home_tv_title'", TextView.class);
    target.home_item_rv = Utils.findRequiredViewAsType(source, R.id.home_item_rv, "field 'home_item_rv'", RecyclerView.class);
    target.home_item_rv2 = Utils.findRequiredViewAsType(source, R.id.home_item_rv2, "field 'home_item_rv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the views makes any later unbind call throw "Bindings already
    // cleared."
    HomeReadOnLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_tv_title = null;
    target.home_item_rv = null;
    target.home_item_rv2 = null;
  }
}
