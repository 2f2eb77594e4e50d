/*
 * Sets NewShopHomeFragment's recyclerView field to the new_shop_home_rec view found in the given
 * root when it is constructed. unbind clears that field again, and a second unbind throws
 * IllegalStateException.
 */
package com.lc.ff51book.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

/**
 * Binds NewShopHomeFragment's recommend list.
 */
public class NewShopHomeFragment_ViewBinding implements Unbinder {
  private NewShopHomeFragment target;

  public NewShopHomeFragment_ViewBinding(NewShopHomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_home_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field is what makes a repeated unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
