/*
 * Fills EBookListClassifyAdapter.ViewHolder's text field from its row view and later clears it;
 * the constructor must run before unbind, and unbind may run only once.
 */
package com.lc.ff51book.ebook.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookListClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookListClassifyAdapter.ViewHolder target;

  public EBookListClassifyAdapter$ViewHolder_ViewBinding(EBookListClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the row layout lacks this id or the view there is not a TextView.
    target.item_ebook_list_classify_tv = Utils.findRequiredViewAsType(source, R.id.item_ebook_list_classify_tv, "field 'item_ebook_list_classify_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    EBookListClassifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ebook_list_classify_tv = null;
  }
}
