/*
 * Wires the header, title text, header icon and nested list of a
 * BookHomeRecommendedAdapter.ViewHolder from its inflated item view, and nulls them again on
 * unbind.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class BookHomeRecommendedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookHomeRecommendedAdapter.ViewHolder target;

  public BookHomeRecommendedAdapter$ViewHolder_ViewBinding(
      BookHomeRecommendedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name appears in that error, so a layout missing any of these four views
    // fails at holder creation.
    target.recommend_book_ll_title = Utils.findRequiredViewAsType(source, R.id.recommend_book_ll_title, "field 'recommend_book_ll_title'", LinearLayout.class);
    target.recommend_book_tv = Utils.findRequiredViewAsType(source, R.id.recommend_book_tv, "field 'recommend_book_tv'", TextView.class);
    target.recommend_book_iv = Utils.findRequiredViewAsType(source, R.id.recommend_book_iv, "field 'recommend_book_iv'", ImageView.class);
    target.recommend_book_rv = Utils.findRequiredViewAsType(source, R.id.recommend_book_rv, "field 'recommend_book_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookHomeRecommendedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind fails here, because the first call already set target to null; the fields
    // below are then cleared through the local copy.
    this.target = null;

    target.recommend_book_ll_title = null;
    target.recommend_book_tv = null;
    target.recommend_book_iv = null;
    target.recommend_book_rv = null;
  }
}
