/*
 * Connects a HomeBannerAdapter.ViewHolder's bannerView field to the HomeBannerView with id
 * home_banner_mzbanner in its row, and clears it on unbind. unbind may be called only once.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.homebanner.HomeBannerView;

public class HomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.ViewHolder target;

  public HomeBannerAdapter$ViewHolder_ViewBinding(HomeBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.home_banner_mzbanner, "field 'bannerView'", HomeBannerView.class);
  }

  @Override
  public void unbind() {
    HomeBannerAdapter.ViewHolder target = this.target;
    // Once cleared, target stays null, so a repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
  }
}
