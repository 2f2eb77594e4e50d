/*
 * Binds every view of one EBookListAdapter row when its ViewHolder calls ButterKnife.bind, and
 * clears them all in unbind. Each lookup is required and checked against ImageView or TextView, so
 * the row layout must hold every id. The publisher text, the free label and the two e-book labels
 * bound here are the views EBookListAdapter shows or hides by VIP state.
 */
package com.lc.ff51book.ebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookListAdapter.ViewHolder target;

  public EBookListAdapter$ViewHolder_ViewBinding(EBookListAdapter.ViewHolder target, View source) {
    // The target is stored first so that unbind can find the holder to clear.
    this.target = target;

    target.item_book_iv_pic = Utils.findRequiredViewAsType(source, R.id.item_book_iv_pic, "field 'item_book_iv_pic'", ImageView.class);
    target.item_book_tv_title = Utils.findRequiredViewAsType(source, R.id.item_book_tv_title, "field 'item_book_tv_title'", TextView.class);
    target.item_book_tv_author = Utils.findRequiredViewAsType(source, R.id.item_book_tv_author, "field 'item_book_tv_author'", TextView.class);
    target.item_book_tv_publishing = Utils.findRequiredViewAsType(source, R.id.item_book_tv_publishing, "field 'item_book_tv_publishing'", TextView.class);
    target.item_book_tv_price = Utils.findRequiredViewAsType(source, R.id.item_book_tv_price, "field 'item_book_tv_price'", TextView.class);
    target.item_book_tv_ebook = Utils.findRequiredViewAsType(source, R.id.item_book_tv_ebook, "field 'item_book_tv_ebook'", TextView.class);
    target.item_book_iv_add_cart = Utils.findRequiredViewAsType(source, R.id.item_book_iv_add_cart, "field 'item_book_iv_add_cart'", ImageView.class);
    target.item_book_tv_free = Utils.findRequiredViewAsType(source, R.id.item_book_tv_free, "field 'item_book_tv_free'", TextView.class);
    target.item_book_tv_ebook2 = Utils.findRequiredViewAsType(source, R.id.item_book_tv_ebook2, "field 'item_book_tv_ebook2'", TextView.class);
  }

  @Override
  public void unbind() {
    EBookListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first call dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder.
    target.item_book_iv_pic = null;
    target.item_book_tv_title = null;
    target.item_book_tv_author = null;
    target.item_book_tv_publishing = null;
    target.item_book_tv_price = null;
    target.item_book_tv_ebook = null;
    target.item_book_iv_add_cart = null;
    target.item_book_tv_free = null;
    target.item_book_tv_ebook2 = null;
  }
}
