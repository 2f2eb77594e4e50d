/*
 * Binds SearchActivity's view fields to views found by id under a root view. It routes clicks on
 * the clear-history icon and the type label to the activity's onClick. unbind reverses this by
 * nulling each field and detaching both click listeners, and it may run only once.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The two clicked views are kept so that unbind can remove their listeners.
   */
  private View historyDeleteClickView;

  private View typeClickView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, lookups start at the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHotList = Utils.findRequiredViewAsType(source, R.id.search_hot_list, "field 'mSearchHotList'", MyTagFlowLayout.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.search_history_delete, "field 'mHistoryDelete' and method 'onClick'");
    target.mHistoryDelete = Utils.castView(view, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
    historyDeleteClickView = view;
    // The debouncing listener drops a click that comes too soon after a previous one, then calls
    // the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onClick'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled before the fields, so a second unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivDelete = null;
    target.mSearchHotList = null;
    target.mSearchHistoryList = null;
    target.mHistoryDelete = null;
    target.smartRefreshLayout = null;
    target.typeTv = null;

    historyDeleteClickView.setOnClickListener(null);
    historyDeleteClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
  }
}
