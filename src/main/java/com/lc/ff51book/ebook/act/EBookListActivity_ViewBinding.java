/*
 * Assigns EBookListActivity's four bound view fields from views found by id, and nulls them again
 * on unbind.
 */
package com.lc.ff51book.ebook.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EBookListActivity_ViewBinding implements Unbinder {
  private EBookListActivity target;

  public EBookListActivity_ViewBinding(EBookListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view must exist with the declared type; otherwise the lookup raises an error labelled
   * with the quoted field name.
   */
  public EBookListActivity_ViewBinding(EBookListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ebook_list_classify_rv = Utils.findRequiredViewAsType(source, R.id.ebook_list_classify_rv, "field 'ebook_list_classify_rv'", RecyclerView.class);
    target.ebook_list_rv = Utils.findRequiredViewAsType(source, R.id.ebook_list_rv, "field 'ebook_list_rv'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    EBookListActivity target = this.target;
    // A second unbind is rejected because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer points at these views once unbind has run.
    target.smartRefreshLayout = null;
    target.ebook_list_classify_rv = null;
    target.ebook_list_rv = null;
    target.error_view = null;
  }
}
