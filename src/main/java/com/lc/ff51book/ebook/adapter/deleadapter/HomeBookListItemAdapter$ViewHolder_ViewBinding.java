/*
 * Binds the cover image, rounded background, title and content views of a
 * HomeBookListItemAdapter.ViewHolder by resource id, and nulls them again on unbind. The
 * background must be a RoundedImageView in the layout for the typed lookup to succeed. Each
 * binding is released only once.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeBookListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBookListItemAdapter.ViewHolder target;

  public HomeBookListItemAdapter$ViewHolder_ViewBinding(HomeBookListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_book_list_iv_book = Utils.findRequiredViewAsType(source, R.id.item_book_list_iv_book, "field 'item_book_list_iv_book'", ImageView.class);
    target.item_book_list_iv_bg = Utils.findRequiredViewAsType(source, R.id.item_book_list_iv_bg, "field 'item_book_list_iv_bg'", RoundedImageView.class);
    target.item_book_list_tv_title = Utils.findRequiredViewAsType(source, R.id.item_book_list_tv_title, "field 'item_book_list_tv_title'", TextView.class);
    target.item_book_list_tv_content = Utils.findRequiredViewAsType(source, R.id.item_book_list_tv_content, "field 'item_book_list_tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBookListItemAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_book_list_iv_book = null;
    target.item_book_list_iv_bg = null;
    target.item_book_list_tv_title = null;
    target.item_book_list_tv_content = null;
  }
}
