/*
 * Fills BookHomeActivity's three bound view fields from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as that root. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has a different
 * type. unbind nulls the fields and works only once, because target is cleared first.
 */
package com.lc.ff51book.book.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookHomeActivity_ViewBinding implements Unbinder {
  private BookHomeActivity target;

  public BookHomeActivity_ViewBinding(BookHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookHomeActivity_ViewBinding(BookHomeActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    BookHomeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.error_view = null;
  }
}
