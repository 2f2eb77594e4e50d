/*
 * Connects the refund-details screen's views to fields of RefundDetailsActivity and sends clicks
 * on three LinearLayout rows to its onClick, then undoes both in unbind. The constructor looks up
 * each required view in the source hierarchy. It keeps the three clickable views in private fields
 * so unbind can detach their listeners. After unbind the activity's view fields are null, and
 * unbind may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to detect a second call.
   */
  private RefundDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener set on this row; the other two view fields serve
   * the same purpose.
   */
  private View view7f0a0c0e;

  private View view7f0a0bff;

  private View view7f0a0c13;

  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    // Searches from the window's decor view, so the activity must have called setContentView
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or has another type, so a layout that drops one
    // of these ids fails here rather than later with a null field.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.refund_detail_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refund_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_detail_lxkf, "field 'mRefundDetailLxkf' and method 'onClick'");
    target.mRefundDetailLxkf = Utils.castView(view, R.id.refund_detail_lxkf, "field 'mRefundDetailLxkf'", LinearLayout.class);
    view7f0a0c0e = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // debounced, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_detail_bddh, "field 'mRefundDetailBddh' and method 'onClick'");
    target.mRefundDetailBddh = Utils.castView(view, R.id.refund_detail_bddh, "field 'mRefundDetailBddh'", LinearLayout.class);
    view7f0a0bff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_detail_zxpt, "field 'mRefundDetailZxpt' and method 'onClick'");
    target.mRefundDetailZxpt = Utils.castView(view, R.id.refund_detail_zxpt, "field 'mRefundDetailZxpt'", LinearLayout.class);
    view7f0a0c13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundDetailsActivity target = this.target;
    // A second call throws instead of silently doing nothing; clearing the target right after
    // makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mRefundDetailLxkf = null;
    target.mRefundDetailBddh = null;
    target.mRefundDetailZxpt = null;

    // Removing the listeners releases the anonymous classes' reference to the activity through the
    // captured target.
    view7f0a0c0e.setOnClickListener(null);
    view7f0a0c0e = null;
    view7f0a0bff.setOnClickListener(null);
    view7f0a0bff = null;
    view7f0a0c13.setOnClickListener(null);
    view7f0a0c13 = null;
  }
}
