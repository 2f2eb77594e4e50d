/*
 * Binds and clears the single nested RecyclerView field of RealBookHomeGuessAdapter.ViewHolder.
 * findRequiredViewAsType throws if book_home_guess_rv is missing from the item view or is not a
 * RecyclerView. unbind throws if the bindings were already cleared.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeGuessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealBookHomeGuessAdapter.ViewHolder target;

  public RealBookHomeGuessAdapter$ViewHolder_ViewBinding(RealBookHomeGuessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.book_home_guess_rv = Utils.findRequiredViewAsType(source, R.id.book_home_guess_rv, "field 'book_home_guess_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealBookHomeGuessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_home_guess_rv = null;
  }
}
