/*
 * Wires the activity's view fields from its layout and clears them again on unbind. The
 * one-argument constructor binds against the window's decor view, so it must run after the content
 * view is set. Each lookup is required, so a missing id or a view of another type makes binding
 * fail. unbind may be called only once per binding.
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

/**
 * Binds BookTuanListActivity's refresh layout, the two classify lists, the book list and the error view.
 */
public class BookTuanListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private BookTuanListActivity target;

  public BookTuanListActivity_ViewBinding(BookTuanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookTuanListActivity_ViewBinding(BookTuanListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.book_list_classify_rv = Utils.findRequiredViewAsType(source, R.id.book_list_classify_rv, "field 'book_list_classify_rv'", RecyclerView.class);
    target.book_list_classify_rv2 = Utils.findRequiredViewAsType(source, R.id.book_list_classify_rv2, "field 'book_list_classify_rv2'", RecyclerView.class);
    target.book_list_rv = Utils.findRequiredViewAsType(source, R.id.book_list_rv, "field 'book_list_rv'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    BookTuanListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.book_list_classify_rv = null;
    target.book_list_classify_rv2 = null;
    target.book_list_rv = null;
    target.error_view = null;
  }
}
