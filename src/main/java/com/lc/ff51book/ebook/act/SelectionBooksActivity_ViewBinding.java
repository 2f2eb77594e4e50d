/*
 * Binds SelectionBooksActivity's view fields. The constructor looks up each view by id under the
 * source view, which defaults to the window's decor view, and assigns it after a type check;
 * unbind nulls the fields again. Every lookup is required, so a layout missing one of these ids
 * fails at bind time instead of leaving a null field.
 */
package com.lc.ff51book.ebook.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectionBooksActivity_ViewBinding implements Unbinder {
  private SelectionBooksActivity target;

  public SelectionBooksActivity_ViewBinding(SelectionBooksActivity target) {
    // Uses the whole window content as the search root, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SelectionBooksActivity_ViewBinding(SelectionBooksActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerview'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionBooksActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes each binding instance single-use.
    this.target = null;

    target.smartRefreshLayout = null;
    target.myRecyclerview = null;
    target.error_view = null;
    target.tv_name = null;
    target.tv_content = null;
  }
}
