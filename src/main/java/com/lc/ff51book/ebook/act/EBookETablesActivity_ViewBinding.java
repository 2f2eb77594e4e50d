/*
 * Binds the contents screen's views to the fields of EBookETablesActivity and wires the detail
 * label's clicks to its onClick, then undoes both in unbind(). Each lookup fails at once if its id
 * or type does not match the layout.
 */
package com.lc.ff51book.ebook.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EBookETablesActivity_ViewBinding implements Unbinder {
  private EBookETablesActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this view.
   */
  private View ebookDetailTvDetailView;

  public EBookETablesActivity_ViewBinding(EBookETablesActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EBookETablesActivity_ViewBinding(final EBookETablesActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.book_detail_iv = Utils.findRequiredViewAsType(source, R.id.book_detail_iv, "field 'book_detail_iv'", ImageView.class);
    target.ebook_detail_tv_title = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_title, "field 'ebook_detail_tv_title'", TextView.class);
    target.ebook_detail_tv_author = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_author, "field 'ebook_detail_tv_author'", TextView.class);
    target.ebook_detail_tv_numbs = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_numbs, "field 'ebook_detail_tv_numbs'", TextView.class);
    View view;
    // This is the only view given a click listener; the description string only shapes the error
    // thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.ebook_detail_tv_detail, "field 'ebook_detail_tv_detail' and method 'onClick'");
    target.ebook_detail_tv_detail = Utils.castView(view, R.id.ebook_detail_tv_detail, "field 'ebook_detail_tv_detail'", TextView.class);
    ebookDetailTvDetailView = view;
    // Debounced, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ebook_detail_rv_tables = Utils.findRequiredViewAsType(source, R.id.ebook_detail_rv_tables, "field 'ebook_detail_rv_tables'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EBookETablesActivity target = this.target;
    // A second unbind() throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.book_detail_iv = null;
    target.ebook_detail_tv_title = null;
    target.ebook_detail_tv_author = null;
    target.ebook_detail_tv_numbs = null;
    target.ebook_detail_tv_detail = null;
    target.ebook_detail_rv_tables = null;

    // Detaching the listener breaks its captured reference to the activity before the view
    // reference is dropped.
    ebookDetailTvDetailView.setOnClickListener(null);
    ebookDetailTvDetailView = null;
  }
}
