/*
 * Finds the banner view inside the banner row and stores it in the holder's bannerView field.
 * Unbind nulls that field and throws if bindings were already cleared.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.homebanner.HomeBannerView;

public class EBookHomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookHomeBannerAdapter.ViewHolder target;

  public EBookHomeBannerAdapter$ViewHolder_ViewBinding(EBookHomeBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails unless the id exists in the row and the view is a HomeBannerView.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.book_home_banner_mzbanner, "field 'bannerView'", HomeBannerView.class);
  }

  @Override
  public void unbind() {
    EBookHomeBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
  }
}
