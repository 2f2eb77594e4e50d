/*
 * Connects the four views of one book-list row to the fields of the adapter's view holder, and
 * clears those fields again on unbind. The holder's constructor triggers the binding, and unbind
 * is meant to run once.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class SelectionBooksListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectionBooksListAdapter.ViewHolder target;

  public SelectionBooksListAdapter$ViewHolder_ViewBinding(SelectionBooksListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by ID and throws an exception naming the field if the view is
    // missing or of another type.
    target.list_item_iv = Utils.findRequiredViewAsType(source, R.id.list_item_iv, "field 'list_item_iv'", ImageView.class);
    target.list_item_tv_name = Utils.findRequiredViewAsType(source, R.id.list_item_tv_name, "field 'list_item_tv_name'", TextView.class);
    target.list_item_tv_content = Utils.findRequiredViewAsType(source, R.id.list_item_tv_content, "field 'list_item_tv_content'", TextView.class);
    target.list_item_tv_numbs = Utils.findRequiredViewAsType(source, R.id.list_item_tv_numbs, "field 'list_item_tv_numbs'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionBooksListAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item_iv = null;
    target.list_item_tv_name = null;
    target.list_item_tv_content = null;
    target.list_item_tv_numbs = null;
  }
}
