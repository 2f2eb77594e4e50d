/*
 * Connects each view field of an OrderDetailsJfView.ViewHolder to its child view in the inflated
 * row, and clears them again later. The constructor looks up every annotated id under source and
 * casts it to the field's type. unbind releases the holder and nulls each field, and only one call
 * is allowed.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class OrderDetailsJfView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsJfView.ViewHolder target;

  public OrderDetailsJfView$ViewHolder_ViewBinding(OrderDetailsJfView.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the quoted text names the field in the
    // error.
    target.mOrderDetailsJf = Utils.findRequiredViewAsType(source, R.id.order_details_jf, "field 'mOrderDetailsJf'", TextView.class);
    target.jftext = Utils.findRequiredViewAsType(source, R.id.order_details_jftext, "field 'jftext'", TextView.class);
    target.mShopOrderDetailShop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'mShopOrderDetailShop'", RelativeLayout.class);
    target.mOrderDetailsLxmj = Utils.findRequiredViewAsType(source, R.id.order_details_lxmj, "field 'mOrderDetailsLxmj'", LinearLayout.class);
    target.mOrderDetailsBddh = Utils.findRequiredViewAsType(source, R.id.order_details_bddh, "field 'mOrderDetailsBddh'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsJfView.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderDetailsJf = null;
    target.jftext = null;
    target.mShopOrderDetailShop = null;
    target.mOrderDetailsLxmj = null;
    target.mOrderDetailsBddh = null;
    target.rl = null;
  }
}
