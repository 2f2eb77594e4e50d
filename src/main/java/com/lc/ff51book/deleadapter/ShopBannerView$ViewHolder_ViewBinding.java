/*
 * Connects a ShopBannerView.ViewHolder to its inflated row. The constructor finds the banner
 * ImageView in the source view and stores it in the holder, and unbind later drops that reference.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ShopBannerView$ViewHolder_ViewBinding implements Unbinder {
  private ShopBannerView.ViewHolder target;

  @UiThread
  public ShopBannerView$ViewHolder_ViewBinding(ShopBannerView.ViewHolder target, View source) {
    this.target = target;

    target.bannner = Utils.findRequiredViewAsType(source, R.id.shop_imageitem_iv, "field 'bannner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBannerView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannner = null;
  }
}
