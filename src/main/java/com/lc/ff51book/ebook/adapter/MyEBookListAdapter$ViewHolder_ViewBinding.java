/*
 * Wires MyEBookListAdapter.ViewHolder's cover ImageView and two TextViews from the row view.
 * unbind nulls all three and the holder reference, so a second call throws.
 */
package com.lc.ff51book.ebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class MyEBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEBookListAdapter.ViewHolder target;

  public MyEBookListAdapter$ViewHolder_ViewBinding(MyEBookListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if its id is absent or the view has the wrong type, so the row
    // layout must contain all three.
    target.item_my_ebook_iv_pic = Utils.findRequiredViewAsType(source, R.id.item_my_ebook_iv_pic, "field 'item_my_ebook_iv_pic'", ImageView.class);
    target.item_my_ebook_tv_title = Utils.findRequiredViewAsType(source, R.id.item_my_ebook_tv_title, "field 'item_my_ebook_tv_title'", TextView.class);
    target.item_my_ebook_tv_read = Utils.findRequiredViewAsType(source, R.id.item_my_ebook_tv_read, "field 'item_my_ebook_tv_read'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEBookListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_my_ebook_iv_pic = null;
    target.item_my_ebook_tv_title = null;
    target.item_my_ebook_tv_read = null;
  }
}
