/*
 * Binds the five child views of one selection-book row into a SelectionBooksAdapter.ViewHolder and
 * nulls them on unbind. Each lookup is required and typed: the cover and cart views must be
 * ImageViews, and the name, price and content views must be TextViews. The binding keeps its
 * target until unbind, and unbinding a second time throws.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class SelectionBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectionBooksAdapter.ViewHolder target;

  public SelectionBooksAdapter$ViewHolder_ViewBinding(SelectionBooksAdapter.ViewHolder target,
      View source) {
    // The stored target is what unbind later clears; it doubles as the "still bound" flag.
    this.target = target;

    target.item_real_book_iv = Utils.findRequiredViewAsType(source, R.id.item_real_book_iv, "field 'item_real_book_iv'", ImageView.class);
    target.item_real_book_tv_name = Utils.findRequiredViewAsType(source, R.id.item_real_book_tv_name, "field 'item_real_book_tv_name'", TextView.class);
    target.item_real_book_tv_money = Utils.findRequiredViewAsType(source, R.id.item_real_book_tv_money, "field 'item_real_book_tv_money'", TextView.class);
    target.item_real_book_tv_content = Utils.findRequiredViewAsType(source, R.id.item_real_book_tv_content, "field 'item_real_book_tv_content'", TextView.class);
    target.item_real_book_guess_iv_add_cart = Utils.findRequiredViewAsType(source, R.id.item_real_book_guess_iv_add_cart, "field 'item_real_book_guess_iv_add_cart'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectionBooksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first ensures any further unbind call fails fast.
    this.target = null;

    target.item_real_book_iv = null;
    target.item_real_book_tv_name = null;
    target.item_real_book_tv_money = null;
    target.item_real_book_tv_content = null;
    target.item_real_book_guess_iv_add_cart = null;
  }
}
