/*
 * Connects RushView.ViewHolder's image, price, name and background fields to the views of one
 * inflated goods tile, and clears them again in unbind. A missing id or wrong view class throws
 * during construction. unbind throws if called a second time, since it sets target to null first.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RushView$ViewHolder_ViewBinding implements Unbinder {
  private RushView.ViewHolder target;

  @UiThread
  public RushView$ViewHolder_ViewBinding(RushView.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.goodk_item_image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.goodk_item_price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.goodk_item_name, "field 'name'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.goodk_item_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RushView.ViewHolder target = this.target;
    // The local copy is taken before target is nulled so the fields can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.price = null;
    target.name = null;
    target.bg = null;
  }
}
