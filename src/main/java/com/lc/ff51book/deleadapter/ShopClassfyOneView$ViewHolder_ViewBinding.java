/*
 * Connects a ShopClassfyOneView.ViewHolder to its row. The constructor assigns the RelativeLayout
 * found in the source view to allGood, and unbind sets that field back to null.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ShopClassfyOneView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfyOneView.ViewHolder target;

  @UiThread
  public ShopClassfyOneView$ViewHolder_ViewBinding(ShopClassfyOneView.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if shop_clasfy_one_item is missing or is not a RelativeLayout.
    target.allGood = Utils.findRequiredViewAsType(source, R.id.shop_clasfy_one_item, "field 'allGood'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassfyOneView.ViewHolder target = this.target;
    // Calling unbind twice throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allGood = null;
  }
}
