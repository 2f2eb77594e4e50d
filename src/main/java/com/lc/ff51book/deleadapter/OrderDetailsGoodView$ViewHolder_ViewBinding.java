/*
 * Connects each view field of an OrderDetailsGoodView.ViewHolder to its child view in the inflated
 * row, and clears them again later. The constructor looks up every id under the given source view
 * and casts it to the field's type. unbind drops the stored holder and nulls each field, and it
 * can run only once per binding.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class OrderDetailsGoodView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsGoodView.ViewHolder target;

  public OrderDetailsGoodView$ViewHolder_ViewBinding(OrderDetailsGoodView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.goodiv = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodiv, "field 'goodiv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodtitle, "field 'title'", TextView.class);
    target.goodattr = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodattr, "field 'goodattr'", TextView.class);
    target.goodprice = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodprice, "field 'goodprice'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_number, "field 'number'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_frfund, "field 'refund'", ViewGroup.class);
    target.tk = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_tk, "field 'tk'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsGoodView.ViewHolder target = this.target;
    // A second call finds target already null and throws, instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodiv = null;
    target.title = null;
    target.goodattr = null;
    target.goodprice = null;
    target.number = null;
    target.refund = null;
    target.tk = null;
  }
}
