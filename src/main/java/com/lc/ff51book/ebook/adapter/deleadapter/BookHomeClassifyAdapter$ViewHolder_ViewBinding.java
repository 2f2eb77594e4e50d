/*
 * Wires the grid RecyclerView of a BookHomeClassifyAdapter.ViewHolder from its inflated item view,
 * and nulls it again on unbind.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class BookHomeClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookHomeClassifyAdapter.ViewHolder target;

  public BookHomeClassifyAdapter$ViewHolder_ViewBinding(BookHomeClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a RecyclerView.
    target.book_home_classify_rv = Utils.findRequiredViewAsType(source, R.id.book_home_classify_rv, "field 'book_home_classify_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookHomeClassifyAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_home_classify_rv = null;
  }
}
