/*
 * Finds the banner view and the search bar inside the banner section's layout and stores them on
 * BookHomeBannerAdapter.ViewHolder. unbind nulls both fields and may run only once.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.homebanner.HomeBannerView;

public class BookHomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookHomeBannerAdapter.ViewHolder target;

  @UiThread
  public BookHomeBannerAdapter$ViewHolder_ViewBinding(BookHomeBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a HomeBannerView.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.book_home_banner_mzbanner, "field 'bannerView'", HomeBannerView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookHomeBannerAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.ll_search = null;
  }
}
