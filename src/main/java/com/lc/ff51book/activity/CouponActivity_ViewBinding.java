/*
 * Binds CouponActivity's layout views into its fields and sends clicks on the get-coupon and
 * change-coupon views to the activity's onClick, and unbind undoes both. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given
 * root, and every required view must exist there or lookup throws. unbind may run only once,
 * because it clears the stored target first and a second call then throws IllegalStateException.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.AllBarBottomView;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and a null value marks the
   * binding as already released.
   */
  private CouponActivity target;

  /**
   * Kept only so unbind can detach the click listener from the get-coupon view; the field below
   * does the same for the change-coupon view.
   */
  private View view7f08003f;

  private View view7f080041;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.coupon_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_rec, "field 'recyclerview'", MyRecyclerview.class);
    // Uses findRequiredView and castView instead of findRequiredViewAsType, because the raw view
    // is also needed to store it and attach the listener.
    view = Utils.findRequiredView(source, R.id.coupon_getcoupon, "field 'mCouponGetcoupon' and method 'onClick'");
    target.mCouponGetcoupon = Utils.castView(view, R.id.coupon_getcoupon, "field 'mCouponGetcoupon'", TextView.class);
    view7f08003f = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_changecoupon, "field 'mCouponChangecoupon' and method 'onClick'");
    target.mCouponChangecoupon = Utils.castView(view, R.id.coupon_changecoupon, "field 'mCouponChangecoupon'", TextView.class);
    view7f080041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCouponCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_coupon, "field 'mCouponCoupon'", RelativeLayout.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.coupon_alllbar, "field 'allBarBottomView'", AllBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // The check runs before the target is cleared, so a second unbind throws instead of writing to
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTab = null;
    target.recyclerview = null;
    target.mCouponGetcoupon = null;
    target.mCouponChangecoupon = null;
    target.mCouponCoupon = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners releases the anonymous listener objects, which each hold a reference
    // back to the activity.
    view7f08003f.setOnClickListener(null);
    view7f08003f = null;
    view7f080041.setOnClickListener(null);
    view7f080041 = null;
  }
}
