/*
 * Wires the icon and label of a BookHomeClassifyItemAdapter.ViewHolder from its inflated cell
 * view, and nulls them again on unbind.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class BookHomeClassifyItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookHomeClassifyItemAdapter.ViewHolder target;

  public BookHomeClassifyItemAdapter$ViewHolder_ViewBinding(
      BookHomeClassifyItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name appears in that error.
    target.item_classify_iv = Utils.findRequiredViewAsType(source, R.id.item_classify_iv, "field 'item_classify_iv'", ImageView.class);
    target.item_classify_tv = Utils.findRequiredViewAsType(source, R.id.item_classify_tv, "field 'item_classify_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BookHomeClassifyItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind fails here, because the first call already set target to null.
    this.target = null;

    target.item_classify_iv = null;
    target.item_classify_tv = null;
  }
}
