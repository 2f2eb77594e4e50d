/*
 * Assigns EBookHomeActivity's three bound view fields from views found by id, and clears them
 * again on unbind.
 */
package com.lc.ff51book.ebook.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EBookHomeActivity_ViewBinding implements Unbinder {
  private EBookHomeActivity target;

  public EBookHomeActivity_ViewBinding(EBookHomeActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires a view with that id and the declared type; the quoted field name labels
   * the error raised otherwise.
   */
  public EBookHomeActivity_ViewBinding(EBookHomeActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    EBookHomeActivity target = this.target;
    // unbind may run only once: target is cleared below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.error_view = null;
  }
}
