/*
 * Finds the five views of one guess-list row inside the inflated row and stores them on the
 * matching fields of BookGuesstemAdapter.ViewHolder. unbind clears those fields again. The
 * constructor does all lookups at once, and unbind is allowed only once per instance.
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

public class BookGuesstemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookGuesstemAdapter.ViewHolder target;

  @UiThread
  public BookGuesstemAdapter$ViewHolder_ViewBinding(BookGuesstemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted text, when the id is missing
    // from the layout or the view has another type, so the layout and the holder fields must
    // change together.
    target.item_real_book_iv = Utils.findRequiredViewAsType(source, R.id.item_real_book_iv, "field 'item_real_book_iv'", ImageView.class);
    target.item_real_book_tv_name = Utils.findRequiredViewAsType(source, R.id.item_real_book_tv_name, "field 'item_real_book_tv_name'", TextView.class);
    target.item_real_book_tv_money = Utils.findRequiredViewAsType(source, R.id.item_real_book_tv_money, "field 'item_real_book_tv_money'", TextView.class);
    target.item_real_book_tv_content = Utils.findRequiredViewAsType(source, R.id.item_real_book_tv_content, "field 'item_real_book_tv_content'", TextView.class);
    target.item_real_book_guess_iv_add_cart = Utils.findRequiredViewAsType(source, R.id.item_real_book_guess_iv_add_cart, "field 'item_real_book_guess_iv_add_cart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookGuesstemAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_real_book_iv = null;
    target.item_real_book_tv_name = null;
    target.item_real_book_tv_money = null;
    target.item_real_book_tv_content = null;
    target.item_real_book_guess_iv_add_cart = null;
  }
}
