/*
 * Fills and clears the two RecyclerView fields of RealBookHomeListAdapter.ViewHolder: the
 * horizontal category row and the vertical ranking list below it. Either lookup throws if its id
 * is missing or its view is not a RecyclerView. The constructor runs from ButterKnife.bind in the
 * holder's constructor.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealBookHomeListAdapter.ViewHolder target;

  public RealBookHomeListAdapter$ViewHolder_ViewBinding(RealBookHomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.book_home_list_rv_type = Utils.findRequiredViewAsType(source, R.id.book_home_list_rv_type, "field 'book_home_list_rv_type'", RecyclerView.class);
    target.book_home_list_rv = Utils.findRequiredViewAsType(source, R.id.book_home_list_rv, "field 'book_home_list_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealBookHomeListAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_home_list_rv_type = null;
    target.book_home_list_rv = null;
  }
}
