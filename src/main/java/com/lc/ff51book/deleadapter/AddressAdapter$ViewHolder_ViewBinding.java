/*
 * Wires an AddressAdapter.ViewHolder to its row views. The constructor looks up each required view
 * id in source and assigns the view, cast to the expected type, to the matching holder field, and
 * unbind clears those fields again.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the row
    // layout must contain all six views.
    target.mAddressItemName = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'mAddressItemName'", TextView.class);
    target.mAddressItemPhone = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'mAddressItemPhone'", TextView.class);
    target.mAddressItemMoren = Utils.findRequiredViewAsType(source, R.id.address_item_moren, "field 'mAddressItemMoren'", TextView.class);
    target.mAddressItemAddress = Utils.findRequiredViewAsType(source, R.id.address_item_address, "field 'mAddressItemAddress'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.address_item_itemview, "field 'itemView'", LinearLayout.class);
    target.mAddressItemChange = Utils.findRequiredViewAsType(source, R.id.address_item_change, "field 'mAddressItemChange'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer refers to the row's views.
    target.mAddressItemName = null;
    target.mAddressItemPhone = null;
    target.mAddressItemMoren = null;
    target.mAddressItemAddress = null;
    target.itemView = null;
    target.mAddressItemChange = null;
  }
}
