/*
 * Connects each annotated field of MyInfomationAdapters.ViewHolder to its view inside the inflated
 * item, and later releases those references. The constructor looks up every id in the source view
 * with Butter Knife's Utils.findRequiredViewAsType, which throws if an id is missing or the view
 * has a different class, so the layout and this field list must stay in step. unbind nulls the
 * same fields and drops the target, so it can run only once per binding; a second call throws. The
 * holder's constructor creates this object through ButterKnife.bind.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyInfomationAdapters$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null marks a binding that has already
   * been cleared.
   */
  private MyInfomationAdapters.ViewHolder target;

  /**
   * Each lookup runs against the holder's root view. The quoted text names the field, so a failure
   * message points to the field rather than to the numeric id.
   */
  @UiThread
  public MyInfomationAdapters$ViewHolder_ViewBinding(MyInfomationAdapters.ViewHolder target,
      View source) {
    this.target = target;

    target.goods_collect_num_tv = Utils.findRequiredViewAsType(source, R.id.goods_collect_num_tv, "field 'goods_collect_num_tv'", TextView.class);
    target.stores_collect_num_tv = Utils.findRequiredViewAsType(source, R.id.stores_collect_num_tv, "field 'stores_collect_num_tv'", TextView.class);
    target.service_collect_num_tv = Utils.findRequiredViewAsType(source, R.id.service_collect_num_tv, "field 'service_collect_num_tv'", TextView.class);
    target.footer_prints_num_tv = Utils.findRequiredViewAsType(source, R.id.footer_prints_num_tv, "field 'footer_prints_num_tv'", TextView.class);
    target.vip_end_tv = Utils.findRequiredViewAsType(source, R.id.vip_end_tv, "field 'vip_end_tv'", TextView.class);
    target.point_tv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'point_tv'", TextView.class);
    target.lijijinru = Utils.findRequiredViewAsType(source, R.id.lijijinru, "field 'lijijinru'", TextView.class);
    target.qianbao_name = Utils.findRequiredViewAsType(source, R.id.qianbao_name, "field 'qianbao_name'", TextView.class);
    // The class argument is checked against the real view, so changing a widget type in the layout
    // without changing it here breaks binding at creation time, not when the view is used.
    target.qianbao_img = Utils.findRequiredViewAsType(source, R.id.qianbao_img, "field 'qianbao_img'", ImageView.class);
    target.mine_level = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'mine_level'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.mine_phone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'mine_phone'", TextView.class);
    // The rounded avatar must really be a RoundedImageView from the makeramen library; a plain
    // ImageView under this id fails the type check.
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", RoundedImageView.class);
    target.mine_xiaoxi = Utils.findRequiredViewAsType(source, R.id.mine_xiaoxi, "field 'mine_xiaoxi'", ImageView.class);
    target.mine_shezhi = Utils.findRequiredViewAsType(source, R.id.mine_shezhi, "field 'mine_shezhi'", ImageView.class);
    target.myinfo_bg = Utils.findRequiredViewAsType(source, R.id.myinfo_bg, "field 'myinfo_bg'", RelativeLayout.class);
    target.mine_message_num = Utils.findRequiredViewAsType(source, R.id.mine_message_num, "field 'mine_message_num'", TextView.class);
    target.huiyuanka = Utils.findRequiredViewAsType(source, R.id.huiyuanka, "field 'huiyuanka'", ImageView.class);
    // The id title_bar_high12 and the field titleBarHigh12 differ in spelling, and the message
    // uses the field's name. Renaming either side means editing this line.
    target.titleBarHigh12 = Utils.findRequiredViewAsType(source, R.id.title_bar_high12, "field 'titleBarHigh12'", FrameLayout.class);
    target.browse_history_ll = Utils.findRequiredViewAsType(source, R.id.browse_history_ll, "field 'browse_history_ll'", LinearLayout.class);
    target.goods_collect_ll = Utils.findRequiredViewAsType(source, R.id.goods_collect_ll, "field 'goods_collect_ll'", LinearLayout.class);
    target.stores_collect_ll = Utils.findRequiredViewAsType(source, R.id.stores_collect_ll, "field 'stores_collect_ll'", LinearLayout.class);
    target.service_collect_ll = Utils.findRequiredViewAsType(source, R.id.service_collect_ll, "field 'service_collect_ll'", LinearLayout.class);
    target.store_type_title = Utils.findRequiredViewAsType(source, R.id.store_type_title, "field 'store_type_title'", TextView.class);
  }

  /**
   * Reads the target into a local, rejects a second call, and clears the stored target before
   * nulling fields. A repeated unbind therefore fails at the null check instead of silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfomationAdapters.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the holder stops
    // holding the views. A field added above must also be added here.
    target.goods_collect_num_tv = null;
    target.stores_collect_num_tv = null;
    target.service_collect_num_tv = null;
    target.footer_prints_num_tv = null;
    target.vip_end_tv = null;
    target.point_tv = null;
    target.lijijinru = null;
    target.qianbao_name = null;
    target.qianbao_img = null;
    target.mine_level = null;
    target.iv_vip = null;
    target.mine_phone = null;
    target.rounded_img = null;
    target.mine_xiaoxi = null;
    target.mine_shezhi = null;
    target.myinfo_bg = null;
    target.mine_message_num = null;
    target.huiyuanka = null;
    target.titleBarHigh12 = null;
    target.browse_history_ll = null;
    target.goods_collect_ll = null;
    target.stores_collect_ll = null;
    target.service_collect_ll = null;
    target.store_type_title = null;
  }
}
