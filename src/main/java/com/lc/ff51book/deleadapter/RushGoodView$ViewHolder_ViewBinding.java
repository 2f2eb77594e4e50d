/*
 * Looks up the image and two price views of a RushGoodView holder in the root view, throwing via
 * ButterKnife if an id is missing from the row layout. unbind nulls all three fields and throws
 * IllegalStateException on a second call.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RushGoodView$ViewHolder_ViewBinding implements Unbinder {
  private RushGoodView.ViewHolder target;

  public RushGoodView$ViewHolder_ViewBinding(RushGoodView.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.rush_image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.rush_price, "field 'price'", TextView.class);
    target.s_price = Utils.findRequiredViewAsType(source, R.id.rush_price_gray, "field 's_price'", TextView.class);
  }

  @Override
  public void unbind() {
    RushGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.price = null;
    target.s_price = null;
  }
}
