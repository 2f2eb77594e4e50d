/*
 * Binds an AddressPOAAdapter.ViewHolder's title, address, icon and container fields to views found
 * in source by id, and clears them again in unbind.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class AddressPOAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressPOAAdapter.ViewHolder target;

  public AddressPOAAdapter$ViewHolder_ViewBinding(AddressPOAAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the item layout must hold
    // all four views.
    target.mPoaTitle = Utils.findRequiredViewAsType(source, R.id.poa_title, "field 'mPoaTitle'", TextView.class);
    target.mPoaAddress = Utils.findRequiredViewAsType(source, R.id.poa_address, "field 'mPoaAddress'", TextView.class);
    target.mPoaIv = Utils.findRequiredViewAsType(source, R.id.poa_iv, "field 'mPoaIv'", ImageView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.poa_ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressPOAAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoaTitle = null;
    target.mPoaAddress = null;
    target.mPoaIv = null;
    target.mLl = null;
  }
}
