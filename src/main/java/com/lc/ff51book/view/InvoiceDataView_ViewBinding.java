/*
 * Connects InvoiceDataView's annotated fields to views found by id and sends clicks on five of
 * them to its onClick. It keeps those five views so unbind can undo the wiring. The one-argument
 * constructor searches the view itself. Each required lookup throws if the id is missing or of the
 * wrong type, using the given description to name the field. unbind nulls the target's fields and
 * detaches the five listeners, and it works only once.
 */
package com.lc.ff51book.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class InvoiceDataView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this to reject a second call.
   */
  private InvoiceDataView target;

  /**
   * Each of these five view fields is kept only so unbind can remove the click listener set on it.
   */
  private View view7f0a0ad6;

  private View view7f0a0ae2;

  private View view7f0a0ad1;

  private View view7f0a0ad7;

  private View view7f0a0ada;

  public InvoiceDataView_ViewBinding(InvoiceDataView target) {
    // The view serves both as the target and as the root searched for ids.
    this(target, target);
  }

  public InvoiceDataView_ViewBinding(final InvoiceDataView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.order_inv_ptfp, "field 'mOrderInvPtfp' and method 'onClick'");
    target.mOrderInvPtfp = Utils.castView(view, R.id.order_inv_ptfp, "field 'mOrderInvPtfp'", TextView.class);
    view7f0a0ad6 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes each accepted click to
    // target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_zzsfp, "field 'mOrderInvZzsfp' and method 'onClick'");
    target.mOrderInvZzsfp = Utils.castView(view, R.id.order_inv_zzsfp, "field 'mOrderInvZzsfp'", TextView.class);
    view7f0a0ae2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_gr, "field 'tv_gr' and method 'onClick'");
    target.tv_gr = Utils.castView(view, R.id.order_inv_gr, "field 'tv_gr'", TextView.class);
    view7f0a0ad1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_qy, "field 'tv_gs' and method 'onClick'");
    target.tv_gs = Utils.castView(view, R.id.order_inv_qy, "field 'tv_gs'", TextView.class);
    view7f0a0ad7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Edit texts and containers have no click handler, so only the field is set and no view
    // reference is kept.
    target.tcmc = Utils.findRequiredViewAsType(source, R.id.order_inv_tcname, "field 'tcmc'", EditText.class);
    target.sprphone = Utils.findRequiredViewAsType(source, R.id.order_inv_sprphone, "field 'sprphone'", EditText.class);
    target.sprxx = Utils.findRequiredViewAsType(source, R.id.order_inv_sprxx, "field 'sprxx'", LinearLayout.class);
    target.qyxx = Utils.findRequiredViewAsType(source, R.id.order_inv_qyxx, "field 'qyxx'", LinearLayout.class);
    target.qymc = Utils.findRequiredViewAsType(source, R.id.order_inv_qymc, "field 'qymc'", EditText.class);
    target.nsrsbh = Utils.findRequiredViewAsType(source, R.id.order_inv_nsrsbh, "field 'nsrsbh'", EditText.class);
    target.zcdz = Utils.findRequiredViewAsType(source, R.id.order_inv_zcdz, "field 'zcdz'", EditText.class);
    target.khyh = Utils.findRequiredViewAsType(source, R.id.order_inv_khyh, "field 'khyh'", EditText.class);
    target.yhzh = Utils.findRequiredViewAsType(source, R.id.order_inv_yhzh, "field 'yhzh'", EditText.class);
    target.zcphone = Utils.findRequiredViewAsType(source, R.id.order_inv_zcphone, "field 'zcphone'", EditText.class);
    target.spremail = Utils.findRequiredViewAsType(source, R.id.order_inv_spremail, "field 'spremail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_inv_spmx, "field 'spmx' and method 'onClick'");
    target.spmx = Utils.castView(view, R.id.order_inv_spmx, "field 'spmx'", TextView.class);
    view7f0a0ada = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceDataView target = this.target;
    // A second call throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderInvPtfp = null;
    target.mOrderInvZzsfp = null;
    target.tv_gr = null;
    target.tv_gs = null;
    target.tcmc = null;
    target.sprphone = null;
    target.sprxx = null;
    target.qyxx = null;
    target.qymc = null;
    target.nsrsbh = null;
    target.zcdz = null;
    target.khyh = null;
    target.yhzh = null;
    target.zcphone = null;
    target.spremail = null;
    target.spmx = null;

    // Removing the listeners drops their captured reference to the target.
    view7f0a0ad6.setOnClickListener(null);
    view7f0a0ad6 = null;
    view7f0a0ae2.setOnClickListener(null);
    view7f0a0ae2 = null;
    view7f0a0ad1.setOnClickListener(null);
    view7f0a0ad1 = null;
    view7f0a0ad7.setOnClickListener(null);
    view7f0a0ad7 = null;
    view7f0a0ada.setOnClickListener(null);
    view7f0a0ada = null;
  }
}
