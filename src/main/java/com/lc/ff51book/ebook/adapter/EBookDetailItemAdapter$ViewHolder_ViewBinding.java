/*
 * Binds the image, name and author views of one EBookDetailItemAdapter row when the holder's
 * constructor calls ButterKnife.bind, and clears them in unbind. Each lookup is required and
 * type-checked, so a row layout lacking one of these ids fails as soon as the holder is created.
 */
package com.lc.ff51book.ebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookDetailItemAdapter.ViewHolder target;

  public EBookDetailItemAdapter$ViewHolder_ViewBinding(EBookDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_ebook_iv = Utils.findRequiredViewAsType(source, R.id.item_ebook_iv, "field 'item_ebook_iv'", ImageView.class);
    target.item_ebook_tv_name = Utils.findRequiredViewAsType(source, R.id.item_ebook_tv_name, "field 'item_ebook_tv_name'", TextView.class);
    target.item_ebook_tv_author = Utils.findRequiredViewAsType(source, R.id.item_ebook_tv_author, "field 'item_ebook_tv_author'", TextView.class);
  }

  @Override
  public void unbind() {
    EBookDetailItemAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ebook_iv = null;
    target.item_ebook_tv_name = null;
    target.item_ebook_tv_author = null;
  }
}
