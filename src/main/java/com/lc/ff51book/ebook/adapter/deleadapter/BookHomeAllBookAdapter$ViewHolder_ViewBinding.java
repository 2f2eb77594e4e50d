/*
 * Wires the title row and nested list of a BookHomeAllBookAdapter.ViewHolder from its inflated
 * item view, and nulls them again on unbind.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class BookHomeAllBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookHomeAllBookAdapter.ViewHolder target;

  public BookHomeAllBookAdapter$ViewHolder_ViewBinding(BookHomeAllBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name appears in that error.
    target.all_book_ll_title = Utils.findRequiredViewAsType(source, R.id.all_book_ll_title, "field 'all_book_ll_title'", LinearLayout.class);
    target.all_book_rv = Utils.findRequiredViewAsType(source, R.id.all_book_rv, "field 'all_book_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookHomeAllBookAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_book_ll_title = null;
    target.all_book_rv = null;
  }
}
