/*
 * Finds the cover, title, author, price and old-price views of one home book list row and stores
 * them on HomeBookListAdapter.ViewHolder. unbind nulls all five fields and may run only once.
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

public class HomeBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBookListAdapter.ViewHolder target;

  @UiThread
  public HomeBookListAdapter$ViewHolder_ViewBinding(HomeBookListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if this id is missing or is not an ImageView. The same
    // holds for the TextView lookups that follow.
    target.item_home_book_iv_pic = Utils.findRequiredViewAsType(source, R.id.item_home_book_iv_pic, "field 'item_home_book_iv_pic'", ImageView.class);
    target.item_home_book_tv_title = Utils.findRequiredViewAsType(source, R.id.item_home_book_tv_title, "field 'item_home_book_tv_title'", TextView.class);
    target.item_home_book_tv_author = Utils.findRequiredViewAsType(source, R.id.item_home_book_tv_author, "field 'item_home_book_tv_author'", TextView.class);
    target.item_home_book_tv_price = Utils.findRequiredViewAsType(source, R.id.item_home_book_tv_price, "field 'item_home_book_tv_price'", TextView.class);
    // The old-price view lives in the same row layout as the others, so it must also exist there
    // or binding fails.
    target.item_book_tv_old_money = Utils.findRequiredViewAsType(source, R.id.item_book_tv_old_money, "field 'item_book_tv_old_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBookListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home_book_iv_pic = null;
    target.item_home_book_tv_title = null;
    target.item_home_book_tv_author = null;
    target.item_home_book_tv_price = null;
    target.item_book_tv_old_money = null;
  }
}
