/*
 * Wires a GoodsInfoFragment to its inflated layout. The constructor finds each required view by
 * id, casts it to the field's type and assigns it to the fragment. For the detail tab, the config
 * tab and the go-top button it also installs a click listener that forwards to the fragment's
 * onClick. Those three views are kept in private fields so unbind can detach their listeners, and
 * unbind can run only once per binding.
 */
package com.lc.ff51book.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.SlideDetailsLayout;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  private GoodsInfoFragment target;

  /**
   * Detail-tab view, kept only so unbind can remove the click listener set on it; the next two
   * fields do the same for the config tab and the go-top button.
   */
  private View view7f0a08f3;

  private View view7f0a08f2;

  private View view7f0a0fde;

  public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view is not a FrameLayout, so a layout mismatch surfaces here at bind time.
    target.titleBarHightView = Utils.findRequiredViewAsType(source, R.id.title_bar_view_2, "field 'titleBarHightView'", FrameLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'mLlGoodsDetail' and method 'onClick'");
    target.mLlGoodsDetail = Utils.castView(view, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);
    view7f0a08f3 = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'mLlGoodsConfig' and method 'onClick'");
    target.mLlGoodsConfig = Utils.castView(view, R.id.ll_goods_config, "field 'mLlGoodsConfig'", LinearLayout.class);
    view7f0a08f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.wv_detail_go_top, "field 'goTop' and method 'onClick'");
    target.goTop = Utils.castView(view, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
    view7f0a0fde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.slide_scroll_view, "field 'mSlideScrollView'", SlideDetailsLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.good_details_rec, "field 'mRecyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    GoodsInfoFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHightView = null;
    target.bg = null;
    target.mLlGoodsDetail = null;
    target.mLlGoodsConfig = null;
    target.mFlContent = null;
    target.goTop = null;
    target.mSlideScrollView = null;
    target.mRecyclerview = null;

    // Removing the listeners drops the anonymous objects that reference the fragment, so these
    // views no longer keep it reachable.
    view7f0a08f3.setOnClickListener(null);
    view7f0a08f3 = null;
    view7f0a08f2.setOnClickListener(null);
    view7f0a08f2 = null;
    view7f0a0fde.setOnClickListener(null);
    view7f0a0fde = null;
  }
}
