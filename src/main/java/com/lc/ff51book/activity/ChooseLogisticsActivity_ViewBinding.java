/*
 * Finds ChooseLogisticsActivity's refresh layout, list view and error view by id under the given
 * root, and stores them in its fields. unbind clears those fields, and there are no click handlers
 * to route.
 */
package com.lc.ff51book.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseLogisticsActivity_ViewBinding implements Unbinder {
  private ChooseLogisticsActivity target;

  public ChooseLogisticsActivity_ViewBinding(ChooseLogisticsActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the full layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLogisticsActivity_ViewBinding(ChooseLogisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    ChooseLogisticsActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.error_view = null;
  }
}
