/*
 * Connects a ShopClassfySingleView.ViewHolder to its row by finding the RelativeLayout with id
 * shop_clasfy_one_rl and assigning it to all. unbind clears the reference.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ShopClassfySingleView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfySingleView.ViewHolder target;

  @UiThread
  public ShopClassfySingleView$ViewHolder_ViewBinding(ShopClassfySingleView.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at bind time if the layout lacks that id or the view is not a
    // RelativeLayout.
    target.all = Utils.findRequiredViewAsType(source, R.id.shop_clasfy_one_rl, "field 'all'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassfySingleView.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
  }
}
