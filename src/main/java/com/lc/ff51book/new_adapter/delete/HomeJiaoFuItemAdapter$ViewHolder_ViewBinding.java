/*
 * Binds the four views of a recommendation item holder by id, and releases them again.
 * Construction fills the holder's fields, and unbind clears them once.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeJiaoFuItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeJiaoFuItemAdapter.ViewHolder target;

  /**
   * Looks up each view in source by id and type. A missing or wrongly typed view makes the lookup
   * throw, and the message names the quoted field.
   */
  public HomeJiaoFuItemAdapter$ViewHolder_ViewBinding(HomeJiaoFuItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_home_recommend_iv = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_iv, "field 'item_home_recommend_iv'", ImageView.class);
    target.home_recommend_iv_rank = Utils.findRequiredViewAsType(source, R.id.home_recommend_iv_rank, "field 'home_recommend_iv_rank'", ImageView.class);
    target.item_home_recommend_tv_name = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_tv_name, "field 'item_home_recommend_tv_name'", TextView.class);
    target.item_home_recommend_tv_money = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_tv_money, "field 'item_home_recommend_tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind call fail with
    // IllegalStateException rather than repeat the work.
    HomeJiaoFuItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home_recommend_iv = null;
    target.home_recommend_iv_rank = null;
    target.item_home_recommend_tv_name = null;
    target.item_home_recommend_tv_money = null;
  }
}
