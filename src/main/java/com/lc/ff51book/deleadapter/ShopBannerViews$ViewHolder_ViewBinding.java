/*
 * Connects a ShopBannerViews.ViewHolder to its row. The constructor looks up the Banner and the
 * dot container LinearLayout in the source view and assigns them to the holder, and unbind clears
 * both fields.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.youth.banner.Banner;

public class ShopBannerViews$ViewHolder_ViewBinding implements Unbinder {
  private ShopBannerViews.ViewHolder target;

  @UiThread
  public ShopBannerViews$ViewHolder_ViewBinding(ShopBannerViews.ViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // findRequiredViewAsType fails if R.id.ll_dot is absent or is not a LinearLayout, so the
    // layout must supply both views.
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBannerViews.ViewHolder target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llDot = null;
  }
}
