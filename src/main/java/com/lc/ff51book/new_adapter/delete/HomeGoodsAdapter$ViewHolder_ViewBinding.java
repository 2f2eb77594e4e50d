/*
 * Fills the ad image and recommendation list fields of a HomeGoodsAdapter.ViewHolder from its row
 * view, and clears them on unbind. Each lookup throws if its id is absent or its view has another
 * type. unbind throws if it is called a second time.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodsAdapter.ViewHolder target;

  public HomeGoodsAdapter$ViewHolder_ViewBinding(HomeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.home_fast_ad = Utils.findRequiredViewAsType(source, R.id.home_fast_ad, "field 'home_fast_ad'", RoundedImageView.class);
    target.home_recommend_rv = Utils.findRequiredViewAsType(source, R.id.home_recommend_rv, "field 'home_recommend_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_fast_ad = null;
    target.home_recommend_rv = null;
  }
}
