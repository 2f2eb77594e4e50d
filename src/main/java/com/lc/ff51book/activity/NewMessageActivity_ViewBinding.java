/*
 * Binds the message screen's tab bar, list and refresh layout from a root view into the activity's
 * fields, without any click listeners. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. unbind nulls the three fields and throws if the
 * binding was already cleared.
 */
package com.lc.ff51book.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMessageActivity_ViewBinding implements Unbinder {
  private NewMessageActivity target;

  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMessageActivity_ViewBinding(NewMessageActivity target, View source) {
    this.target = target;

    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_rec, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewMessageActivity target = this.target;
    // A repeated unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTab = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
