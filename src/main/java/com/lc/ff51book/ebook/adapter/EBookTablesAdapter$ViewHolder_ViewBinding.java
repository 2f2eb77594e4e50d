/*
 * Attaches EBookTablesAdapter.ViewHolder's title TextView from the row view on construction and
 * clears it in unbind, which throws if called a second time.
 */
package com.lc.ff51book.ebook.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookTablesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookTablesAdapter.ViewHolder target;

  public EBookTablesAdapter$ViewHolder_ViewBinding(EBookTablesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws immediately if item_my_ebook_tables_tv_title is missing from the layout or is not a
    // TextView.
    target.item_my_ebook_tables_tv_title = Utils.findRequiredViewAsType(source, R.id.item_my_ebook_tables_tv_title, "field 'item_my_ebook_tables_tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    EBookTablesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_my_ebook_tables_tv_title = null;
  }
}
