/*
 * Looks up each view that FansActivity needs in its layout, stores it in the activity's fields,
 * and attaches click handling to three of the views. Construction does all the lookups and
 * listener wiring at once. unbind undoes it: it clears the activity's fields and removes the
 * listeners. It may run only once per instance.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View view7f0a0545;

  private View view7f0a0543;

  private View view7f0a0547;

  public FansActivity_ViewBinding(FansActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view; otherwise the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description appears in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fans_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.mFansRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fans_refreshLayout, "field 'mFansRefreshLayout'", SmartRefreshLayout.class);
    target.mFanstab = Utils.findRequiredViewAsType(source, R.id.fans_tab, "field 'mFanstab'", OrderFiveTabBar.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fans_order_number, "field 'mFansOrderNumber' and method 'onClick'");
    target.mFansOrderNumber = Utils.castView(view, R.id.fans_order_number, "field 'mFansOrderNumber'", LinearLayout.class);
    view7f0a0545 = view;
    // A debouncing listener drops a click that arrives before the previous one has been handled.
    // All three clickable rows call the same target.onClick, which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_accumulated_income, "field 'mFansAccumulatedIncome' and method 'onClick'");
    target.mFansAccumulatedIncome = Utils.castView(view, R.id.fans_accumulated_income, "field 'mFansAccumulatedIncome'", LinearLayout.class);
    view7f0a0543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_recommended_date, "field 'mFansRecommendedDate' and method 'onClick'");
    target.mFansRecommendedDate = Utils.castView(view, R.id.fans_recommended_date, "field 'mFansRecommendedDate'", LinearLayout.class);
    view7f0a0547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFansNumber = Utils.findRequiredViewAsType(source, R.id.fans_number, "field 'mFansNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    FansActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mFansRefreshLayout = null;
    target.mFanstab = null;
    target.mTitleName = null;
    target.mFansOrderNumber = null;
    target.mFansAccumulatedIncome = null;
    target.mFansRecommendedDate = null;
    target.mFansNumber = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer keep it reachable.
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a0543.setOnClickListener(null);
    view7f0a0543 = null;
    view7f0a0547.setOnClickListener(null);
    view7f0a0547 = null;
  }
}
