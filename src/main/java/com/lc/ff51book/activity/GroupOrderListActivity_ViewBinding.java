/*
 * Connects GroupOrderListActivity's annotated fields and its onClick handler to views found by ID,
 * and undoes that in unbind. The one-argument constructor searches the activity's decor view. The
 * second constructor does the binding, and unbind clears every field and click listener so the
 * activity no longer holds them.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupOrderListActivity_ViewBinding implements Unbinder {
  private GroupOrderListActivity target;

  /**
   * This and the next field keep the two clickable views so unbind can remove their listeners.
   */
  private View view7f0a0b63;

  private View view7f0a0b62;

  public GroupOrderListActivity_ViewBinding(GroupOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupOrderListActivity_ViewBinding(final GroupOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the ID is
    // absent from the layout, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.private_store_order_shorder, "field 'mShorder' and method 'onClick'");
    target.mShorder = Utils.castView(view, R.id.private_store_order_shorder, "field 'mShorder'", TextView.class);
    view7f0a0b63 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it already
    // forwarded, then passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_store_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.private_store_order_search, "field 'mSearch'", ImageView.class);
    view7f0a0b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.private_store_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.private_store_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.private_store_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
  }

  @Override
  public void unbind() {
    GroupOrderListActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;

    view7f0a0b63.setOnClickListener(null);
    view7f0a0b63 = null;
    view7f0a0b62.setOnClickListener(null);
    view7f0a0b62 = null;
  }
}
