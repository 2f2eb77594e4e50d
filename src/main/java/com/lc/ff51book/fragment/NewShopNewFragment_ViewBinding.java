/*
 * Sets NewShopNewFragment's recyclerView field to the new_shop_new_rec view found in the given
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
 * Binds NewShopNewFragment's new-goods list.
 */
public class NewShopNewFragment_ViewBinding implements Unbinder {
  private NewShopNewFragment target;

  public NewShopNewFragment_ViewBinding(NewShopNewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_new_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewShopNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field is what makes a repeated unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
