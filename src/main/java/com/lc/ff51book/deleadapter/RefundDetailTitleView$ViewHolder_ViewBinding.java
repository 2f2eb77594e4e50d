/*
 * Fills the view fields of a RefundDetailTitleView holder by looking up each id in the given root
 * view, and clears them again on unbind. The constructor does every lookup at once, and
 * ButterKnife's findRequired calls throw if an id is absent, so a layout missing any of the eight
 * ids fails when the holder is created. The quoted field names only feed that error message.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.RefundDetailsTimeView;

public class RefundDetailTitleView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailTitleView.ViewHolder target;

  public RefundDetailTitleView$ViewHolder_ViewBinding(RefundDetailTitleView.ViewHolder target,
      View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.refund_detail_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.refund_detail_time, "field 'time'", TextView.class);
    target.couttime = Utils.findRequiredViewAsType(source, R.id.refund_detail_couttime, "field 'couttime'", RefundDetailsTimeView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.refund_detail_bg, "field 'bg'", LinearLayout.class);
    target.top_item_status_view = Utils.findRequiredView(source, R.id.top_item_status_view, "field 'top_item_status_view'");
    target.top_item_status_view2 = Utils.findRequiredView(source, R.id.top_item_status_view2, "field 'top_item_status_view2'");
    target.top_item_status_view3 = Utils.findRequiredView(source, R.id.top_item_status_view3, "field 'top_item_status_view3'");
    target.top_item_status_view4 = Utils.findRequiredView(source, R.id.top_item_status_view4, "field 'top_item_status_view4'");
  }

  @Override
  public void unbind() {
    RefundDetailTitleView.ViewHolder target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind call hits
    // this check and throws instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.time = null;
    target.couttime = null;
    target.bg = null;
    target.top_item_status_view = null;
    target.top_item_status_view2 = null;
    target.top_item_status_view3 = null;
    target.top_item_status_view4 = null;
  }
}
