/*
 * Fills the title and image fields of a HomeClassilyRightGoodsAdapter.ViewHolder from its item
 * view, and clears them on unbind.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeClassilyRightGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassilyRightGoodsAdapter.ViewHolder target;

  public HomeClassilyRightGoodsAdapter$ViewHolder_ViewBinding(
      HomeClassilyRightGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required and type-checked: a missing id, or a view that is not a TextView
    // or ImageView, makes Utils throw with the quoted field name.
    target.classify_good_tv_title = Utils.findRequiredViewAsType(source, R.id.classify_good_tv_title, "field 'classify_good_tv_title'", TextView.class);
    target.classify_good_iv = Utils.findRequiredViewAsType(source, R.id.classify_good_iv, "field 'classify_good_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeClassilyRightGoodsAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classify_good_tv_title = null;
    target.classify_good_iv = null;
  }
}
