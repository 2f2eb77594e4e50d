/*
 * Binds the four view fields of SearchNearbyActivity by id under a root view, using the window
 * decor view when no root is given. unbind nulls them again. No click listeners are attached here.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.flowlayout.MyTagFlowLayout;

public class SearchNearbyActivity_ViewBinding implements Unbinder {
  private SearchNearbyActivity target;

  public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    target.mHistoryDelete = Utils.findRequiredViewAsType(source, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchNearbyActivity target = this.target;
    // A second unbind fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivDelete = null;
    target.mSearchHistoryList = null;
    target.mHistoryDelete = null;
  }
}
