/*
 * Connects the four view fields of a HomeBookRecommendItemAdapter.ViewHolder, namely the cover,
 * rank badge, name and price, to views in its row by id. It clears them all on unbind. Each lookup
 * requires the view to exist with the given type. Binding happens once in the constructor, and
 * unbind may be called only once.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeBookRecommendItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBookRecommendItemAdapter.ViewHolder target;

  public HomeBookRecommendItemAdapter$ViewHolder_ViewBinding(
      HomeBookRecommendItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted strings name the fields only for the error raised when a required view is missing
    // or has the wrong class.
    target.item_home_recommend_iv = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_iv, "field 'item_home_recommend_iv'", ImageView.class);
    target.home_recommend_iv_rank = Utils.findRequiredViewAsType(source, R.id.home_recommend_iv_rank, "field 'home_recommend_iv_rank'", ImageView.class);
    target.item_home_recommend_tv_name = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_tv_name, "field 'item_home_recommend_tv_name'", TextView.class);
    target.item_home_recommend_tv_money = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_tv_money, "field 'item_home_recommend_tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBookRecommendItemAdapter.ViewHolder target = this.target;
    // Clearing this.target before nulling the fields means any later unbind call throws rather
    // than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home_recommend_iv = null;
    target.home_recommend_iv_rank = null;
    target.item_home_recommend_tv_name = null;
    target.item_home_recommend_tv_money = null;
  }
}
