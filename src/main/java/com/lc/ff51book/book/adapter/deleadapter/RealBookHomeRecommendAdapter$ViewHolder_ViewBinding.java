/*
 * Generated-style view binding for the recommend row holder: the constructor looks up three child
 * views in source and stores them on the holder, and unbind clears them so the holder no longer
 * references those views.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealBookHomeRecommendAdapter.ViewHolder target;

  public RealBookHomeRecommendAdapter$ViewHolder_ViewBinding(RealBookHomeRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.item_book_recommend_tv_title = Utils.findRequiredViewAsType(source, R.id.item_book_recommend_tv_title, "field 'item_book_recommend_tv_title'", TextView.class);
    target.book_home_recommend_rv = Utils.findRequiredViewAsType(source, R.id.book_home_recommend_rv, "field 'book_home_recommend_rv'", RecyclerView.class);
    target.book_home_recommend_rv2 = Utils.findRequiredViewAsType(source, R.id.book_home_recommend_rv2, "field 'book_home_recommend_rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealBookHomeRecommendAdapter.ViewHolder target = this.target;
    // Unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_book_recommend_tv_title = null;
    target.book_home_recommend_rv = null;
    target.book_home_recommend_rv2 = null;
  }
}
