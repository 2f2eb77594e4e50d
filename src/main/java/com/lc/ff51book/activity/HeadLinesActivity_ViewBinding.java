/*
 * Looks up HeadLinesActivity's three bound views by ID, assigns them to its fields, and clears
 * them again in unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws if an ID is missing or the view has another type.
 */
package com.lc.ff51book.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HeadLinesActivity_ViewBinding implements Unbinder {
  private HeadLinesActivity target;

  public HeadLinesActivity_ViewBinding(HeadLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeadLinesActivity_ViewBinding(HeadLinesActivity target, View source) {
    this.target = target;

    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_rec, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HeadLinesActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_bar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
