/*
 * ButterKnife binder for FastClassifyTwoAdapter.ViewHolder. The constructor finds the single
 * required TextView in the item view and stores it on the holder. unbind clears that field and the
 * held target, so a second unbind call throws IllegalStateException.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class FastClassifyTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastClassifyTwoAdapter.ViewHolder target;

  public FastClassifyTwoAdapter$ViewHolder_ViewBinding(FastClassifyTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no item_ebook_list_classify_tv or it is not
    // a TextView.
    target.item_ebook_list_classify_tv = Utils.findRequiredViewAsType(source, R.id.item_ebook_list_classify_tv, "field 'item_ebook_list_classify_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FastClassifyTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ebook_list_classify_tv = null;
  }
}
