/*
 * Binds the views of a HomeFastAdapter.ViewHolder from its inflated row and releases them later.
 * The constructor fills each annotated holder field from the source view. unbind clears the
 * holder's references and refuses a second call, so construction must come before a single unbind.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.UPMarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeFastAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeFastAdapter.ViewHolder target;

  public HomeFastAdapter$ViewHolder_ViewBinding(HomeFastAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the layout
    // or the view has another type. A layout missing any of these ids therefore cannot produce a
    // holder.
    target.home_fast_viewpager = Utils.findRequiredViewAsType(source, R.id.home_fast_viewpager, "field 'home_fast_viewpager'", ViewPager.class);
    target.ll_icon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'll_icon'", LinearLayout.class);
    target.home_iv1 = Utils.findRequiredViewAsType(source, R.id.home_iv1, "field 'home_iv1'", ImageView.class);
    target.home_iv2 = Utils.findRequiredViewAsType(source, R.id.home_iv2, "field 'home_iv2'", ImageView.class);
    target.home_fast_ad = Utils.findRequiredViewAsType(source, R.id.home_fast_ad, "field 'home_fast_ad'", RoundedImageView.class);
    // The field name and the view id differ here: upMarqueeView is filled from home_tt_up.
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
    target.test_btn01 = Utils.findRequiredViewAsType(source, R.id.test_btn01, "field 'test_btn01'", TextView.class);
    target.test_btn02 = Utils.findRequiredViewAsType(source, R.id.test_btn02, "field 'test_btn02'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFastAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_fast_viewpager = null;
    target.ll_icon = null;
    target.home_iv1 = null;
    target.home_iv2 = null;
    target.home_fast_ad = null;
    target.upMarqueeView = null;
    target.test_btn01 = null;
    target.test_btn02 = null;
  }
}
