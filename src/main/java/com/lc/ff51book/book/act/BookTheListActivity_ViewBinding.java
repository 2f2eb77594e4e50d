/*
 * Looks up the five views of BookTheListActivity by id and assigns them to its fields, then nulls
 * those fields again on unbind. The one-argument constructor searches the window's decor view, so
 * it can only find the views once the content layout is set.
 */
package com.lc.ff51book.book.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookTheListActivity_ViewBinding implements Unbinder {
  private BookTheListActivity target;

  public BookTheListActivity_ViewBinding(BookTheListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookTheListActivity_ViewBinding(BookTheListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.book_list_classify_rv = Utils.findRequiredViewAsType(source, R.id.book_list_classify_rv, "field 'book_list_classify_rv'", RecyclerView.class);
    target.book_list_classify_rv2 = Utils.findRequiredViewAsType(source, R.id.book_list_classify_rv2, "field 'book_list_classify_rv2'", RecyclerView.class);
    target.book_list_rv = Utils.findRequiredViewAsType(source, R.id.book_list_rv, "field 'book_list_rv'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    BookTheListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so this binding keeps no reference to the activity afterwards.
    this.target = null;

    target.smartRefreshLayout = null;
    target.book_list_classify_rv = null;
    target.book_list_classify_rv2 = null;
    target.book_list_rv = null;
    target.error_view = null;
  }
}
