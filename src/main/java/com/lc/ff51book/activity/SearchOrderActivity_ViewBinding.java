/*
 * Connects SearchOrderActivity's four views to its fields and sends clicks on the search and
 * delete views to the activity's onClick. The constructor looks up each view by id, casts it to
 * its field's type and keeps the two clickable views, so that unbind can later remove their
 * listeners. unbind may run once only: it clears the target, the fields and the listeners.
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

/**
 * Binds SearchOrderActivity's search box, history list and its two buttons, which go to onClick.
 */
public class SearchOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees the null and throws.
   */
  private SearchOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View searchOrderSearchView;
  private View searchOrderDeleteView;

  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookup fails with an exception if the id is not in the layout.
    target.mSearchOrderEd = Utils.findRequiredViewAsType(source, R.id.search_order_ed, "field 'mSearchOrderEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_order_search, "field 'mSearchOrderSearch' and method 'onClick'");
    target.mSearchOrderSearch = Utils.castView(view, R.id.search_order_search, "field 'mSearchOrderSearch'", TextView.class);
    searchOrderSearchView = view;
    // A debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchOrderList = Utils.findRequiredViewAsType(source, R.id.search_order_list, "field 'mSearchOrderList'", MyTagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.search_order_delete, "field 'mSearchOrderDelete' and method 'onClick'");
    target.mSearchOrderDelete = Utils.castView(view, R.id.search_order_delete, "field 'mSearchOrderDelete'", ImageView.class);
    searchOrderDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrderActivity target = this.target;
    // Calling unbind twice is a usage error and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchOrderEd = null;
    target.mSearchOrderSearch = null;
    target.mSearchOrderList = null;
    target.mSearchOrderDelete = null;

    // Removing the listeners frees the anonymous listeners that hold the activity.
    searchOrderSearchView.setOnClickListener(null);
    searchOrderSearchView = null;
    searchOrderDeleteView.setOnClickListener(null);
    searchOrderDeleteView = null;
  }
}
