/*
 * Butter Knife view binding for SelectionBookListActivity: it looks up the refresh layout, the
 * RecyclerView and the error view by id in the decor view and assigns them to the activity. unbind
 * nulls all three.
 */
package com.lc.ff51book.ebook.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectionBookListActivity_ViewBinding implements Unbinder {
  private SelectionBookListActivity target;

  public SelectionBookListActivity_ViewBinding(SelectionBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectionBookListActivity_ViewBinding(SelectionBookListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerview'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    SelectionBookListActivity target = this.target;
    // Guards against a second unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.myRecyclerview = null;
    target.error_view = null;
  }
}
