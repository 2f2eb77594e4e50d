/*
 * Binds the tab strip of a home list holder by id and clears it on unbind. The lookup throws if
 * the view is missing, and a second unbind throws IllegalStateException.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lc.ff51book.R;

public class HomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.ViewHolder target;

  public HomeListAdapter$ViewHolder_ViewBinding(HomeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.home_item_list_tab = Utils.findRequiredViewAsType(source, R.id.home_item_list_tab, "field 'home_item_list_tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    HomeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_item_list_tab = null;
  }
}
