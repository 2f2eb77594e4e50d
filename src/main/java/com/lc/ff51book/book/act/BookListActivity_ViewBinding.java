/*
 * Fills BookListActivity's five bound view fields from a root view and releases them again. These
 * are the refresh layout, the two category strips, the book list and the error view. The
 * one-argument constructor uses the window's decor view as root. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when the id is absent or the view has another type.
 * unbind nulls all five fields and can succeed only once.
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

public class BookListActivity_ViewBinding implements Unbinder {
  private BookListActivity target;

  public BookListActivity_ViewBinding(BookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookListActivity_ViewBinding(BookListActivity target, View source) {
    this.target = target;

    // Each lookup needs its id in the layout with a matching view type; book_list_rv must be a
    // MyRecyclerview, while the two strips may be any RecyclerView.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.book_list_classify_rv = Utils.findRequiredViewAsType(source, R.id.book_list_classify_rv, "field 'book_list_classify_rv'", RecyclerView.class);
    target.book_list_classify_rv2 = Utils.findRequiredViewAsType(source, R.id.book_list_classify_rv2, "field 'book_list_classify_rv2'", RecyclerView.class);
    target.book_list_rv = Utils.findRequiredViewAsType(source, R.id.book_list_rv, "field 'book_list_rv'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    BookListActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind call throw instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.book_list_classify_rv = null;
    target.book_list_classify_rv2 = null;
    target.book_list_rv = null;
    target.error_view = null;
  }
}
