/*
 * Connects RushSalesView.ViewHolder's fields to the views of one inflated sale row and later
 * releases them. The constructor looks up each field by its id under the given source view, and
 * unbind clears them. Bind must therefore come before unbind, and unbind may run only once.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RushSalesView$ViewHolder_ViewBinding implements Unbinder {
  private RushSalesView.ViewHolder target;

  @UiThread
  public RushSalesView$ViewHolder_ViewBinding(RushSalesView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view is not of the stated class, so the layout and these field types must stay in step.
    target.image = Utils.findRequiredViewAsType(source, R.id.sales_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.sales_price, "field 'price'", TextView.class);
    target.normalPrice1 = Utils.findRequiredViewAsType(source, R.id.orcal_price, "field 'normalPrice1'", TextView.class);
    target.shownumber = Utils.findRequiredViewAsType(source, R.id.sales_isshow, "field 'shownumber'", TextView.class);
    target.into = Utils.findRequiredViewAsType(source, R.id.sales_into, "field 'into'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_lc_pb, "field 'progressBar'", ProgressBar.class);
    target.sales_into_count = Utils.findRequiredViewAsType(source, R.id.sales_into_count, "field 'sales_into_count'", TextView.class);
  }

  @Override
  public void unbind() {
    RushSalesView.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.price = null;
    target.normalPrice1 = null;
    target.shownumber = null;
    target.into = null;
    target.progressBar = null;
    target.sales_into_count = null;
  }
}
