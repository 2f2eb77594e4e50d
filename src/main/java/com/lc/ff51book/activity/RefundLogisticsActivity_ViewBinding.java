/*
 * Binds twelve views of the refund logistics form into RefundLogisticsActivity's fields and sends
 * clicks on six of them to the activity's single onClick, which switches on the view id. Each
 * clickable view is also kept in a private field so unbind can remove its listener. unbind nulls
 * every bound field on the activity and throws if called a second time.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RefundLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks bindings already released.
   */
  private RefundLogisticsActivity target;

  /**
   * This and the five view fields below exist only so unbind can detach the click listeners set in
   * the constructor.
   */
  private View view7f0a0c1b;

  private View view7f0a0c20;

  private View view7f0a0c19;

  private View view7f0a0c21;

  private View view7f0a0c22;

  private View view7f0a0c18;

  public RefundLogisticsActivity_ViewBinding(RefundLogisticsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; the activity
    // calls ButterKnife.bind after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public RefundLogisticsActivity_ViewBinding(final RefundLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or of another type, so a layout without one
    // of these views fails at bind time instead of leaving a null field.
    target.refundTypeLayout = Utils.findRequiredViewAsType(source, R.id.refund_type_layout, "field 'refundTypeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_kdzsj, "field 'refundKdzsj' and method 'onClick'");
    target.refundKdzsj = Utils.castView(view, R.id.refund_logis_kdzsj, "field 'refundKdzsj'", TextView.class);
    view7f0a0c1b = view;
    // All six listeners funnel into onClick; the debouncing base class ignores a click arriving
    // while an earlier one is still being debounced, so a fast double tap on submit fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_sh, "field 'refundSh' and method 'onClick'");
    target.refundSh = Utils.castView(view, R.id.refund_logis_sh, "field 'refundSh'", TextView.class);
    view7f0a0c20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_company, "field 'mRefundLogisCompany' and method 'onClick'");
    target.mRefundLogisCompany = Utils.castView(view, R.id.refund_logis_company, "field 'mRefundLogisCompany'", RelativeLayout.class);
    view7f0a0c19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step and get no private field,
    // since unbind has no listener to remove from them.
    target.refundLogisLogisbg = Utils.findRequiredViewAsType(source, R.id.refund_logis_logisbg, "field 'refundLogisLogisbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_shmd, "field 'logisShmd' and method 'onClick'");
    target.logisShmd = Utils.castView(view, R.id.refund_logis_shmd, "field 'logisShmd'", RelativeLayout.class);
    view7f0a0c21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundLogisEdlogic = Utils.findRequiredViewAsType(source, R.id.refund_logis_edlogic, "field 'mRefundLogisEdlogic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_sys, "field 'mRefundLogisSys' and method 'onClick'");
    target.mRefundLogisSys = Utils.castView(view, R.id.refund_logis_sys, "field 'mRefundLogisSys'", ImageView.class);
    view7f0a0c22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundLogisPhone = Utils.findRequiredViewAsType(source, R.id.refund_logis_phone, "field 'mRefundLogisPhone'", EditText.class);
    target.mRefundLogisReason = Utils.findRequiredViewAsType(source, R.id.refund_logis_reason, "field 'mRefundLogisReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_commit, "field 'mRefundLogisCommit' and method 'onClick'");
    target.mRefundLogisCommit = Utils.castView(view, R.id.refund_logis_commit, "field 'mRefundLogisCommit'", TextView.class);
    view7f0a0c18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_logis_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundLogisticsActivity target = this.target;
    // Throws on a second call; the target is cleared right after so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundTypeLayout = null;
    target.refundKdzsj = null;
    target.refundSh = null;
    target.mRefundLogisCompany = null;
    target.refundLogisLogisbg = null;
    target.logisShmd = null;
    target.mRefundLogisEdlogic = null;
    target.mRefundLogisSys = null;
    target.mRefundLogisPhone = null;
    target.mRefundLogisReason = null;
    target.mRefundLogisCommit = null;
    target.recyclerView = null;

    // Removing the listeners releases the anonymous classes' reference to the activity through the
    // captured target.
    view7f0a0c1b.setOnClickListener(null);
    view7f0a0c1b = null;
    view7f0a0c20.setOnClickListener(null);
    view7f0a0c20 = null;
    view7f0a0c19.setOnClickListener(null);
    view7f0a0c19 = null;
    view7f0a0c21.setOnClickListener(null);
    view7f0a0c21 = null;
    view7f0a0c22.setOnClickListener(null);
    view7f0a0c22 = null;
    view7f0a0c18.setOnClickListener(null);
    view7f0a0c18 = null;
  }
}
