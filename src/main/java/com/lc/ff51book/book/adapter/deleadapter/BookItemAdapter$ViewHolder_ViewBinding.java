/*
 * Finds the cover, name and price views of one book row and stores them on
 * BookItemAdapter.ViewHolder. unbind nulls the same three fields and may run only once.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class BookItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookItemAdapter.ViewHolder target;

  @UiThread
  public BookItemAdapter$ViewHolder_ViewBinding(BookItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or has
    // the wrong view type, so the layout and holder must stay in step.
    target.item_real_book_iv = Utils.findRequiredViewAsType(source, R.id.item_real_book_iv, "field 'item_real_book_iv'", ImageView.class);
    target.item_real_book_tv_name = Utils.findRequiredViewAsType(source, R.id.item_real_book_tv_name, "field 'item_real_book_tv_name'", TextView.class);
    target.item_real_book_tv_money = Utils.findRequiredViewAsType(source, R.id.item_real_book_tv_money, "field 'item_real_book_tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookItemAdapter.ViewHolder target = this.target;
    // Calling unbind again throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_real_book_iv = null;
    target.item_real_book_tv_name = null;
    target.item_real_book_tv_money = null;
  }
}
