/*
 * Binds the title text and the two category grids of a home section holder by id, and clears them
 * on unbind.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeNationalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeNationalAdapter.ViewHolder target;

  /**
   * Each lookup throws if its view is missing or has another type, and the message names the
   * field.
   */
  public HomeNationalAdapter$ViewHolder_ViewBinding(HomeNationalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.home_tv_title = Utils.findRequiredViewAsType(source, R.id.home_tv_title, "field 'home_tv_title'", TextView.class);
    target.home_item_rv = Utils.findRequiredViewAsType(source, R.id.home_item_rv, "field 'home_item_rv'", RecyclerView.class);
    target.home_item_rv2 = Utils.findRequiredViewAsType(source, R.id.home_item_rv2, "field 'home_item_rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a repeat unbind throw IllegalStateException.
    HomeNationalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_tv_title = null;
    target.home_item_rv = null;
    target.home_item_rv2 = null;
  }
}
