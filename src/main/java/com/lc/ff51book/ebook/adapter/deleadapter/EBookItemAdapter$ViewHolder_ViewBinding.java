/*
 * Finds the cover image, name text and trial marker of one e-book row and stores them in the
 * holder's fields. Unbind nulls all three and refuses to run twice.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookItemAdapter.ViewHolder target;

  public EBookItemAdapter$ViewHolder_ViewBinding(EBookItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_ebook_iv = Utils.findRequiredViewAsType(source, R.id.item_ebook_iv, "field 'item_ebook_iv'", ImageView.class);
    target.item_ebook_tv_name = Utils.findRequiredViewAsType(source, R.id.item_ebook_tv_name, "field 'item_ebook_tv_name'", TextView.class);
    // The trial marker must be a LinearLayout, matching the holder's declared field type, or the
    // lookup fails.
    target.item_ebook_ll_try = Utils.findRequiredViewAsType(source, R.id.item_ebook_ll_try, "field 'item_ebook_ll_try'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EBookItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ebook_iv = null;
    target.item_ebook_tv_name = null;
    target.item_ebook_ll_try = null;
  }
}
