/*
 * Wires the title row, title text and nested list of a BookHomeBookListAdapter.ViewHolder from its
 * inflated item view, and nulls them again on unbind.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class BookHomeBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookHomeBookListAdapter.ViewHolder target;

  public BookHomeBookListAdapter$ViewHolder_ViewBinding(BookHomeBookListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name appears in that error.
    target.book_list_ll_title = Utils.findRequiredViewAsType(source, R.id.book_list_ll_title, "field 'book_list_ll_title'", LinearLayout.class);
    target.book_list_tv = Utils.findRequiredViewAsType(source, R.id.book_list_tv, "field 'book_list_tv'", TextView.class);
    target.book_list_rv = Utils.findRequiredViewAsType(source, R.id.book_list_rv, "field 'book_list_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookHomeBookListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_list_ll_title = null;
    target.book_list_tv = null;
    target.book_list_rv = null;
  }
}
