/*
 * Looks up the single text view of a ChooseLogisticsItemAdapter.ViewHolder by id and stores it in
 * item_choose_logistics_item_tv; findRequiredViewAsType throws if the id is missing or is not a
 * TextView. unbind clears both the field and the target, and throws IllegalStateException on a
 * second call.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ChooseLogisticsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseLogisticsItemAdapter.ViewHolder target;

  @UiThread
  public ChooseLogisticsItemAdapter$ViewHolder_ViewBinding(ChooseLogisticsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_choose_logistics_item_tv = Utils.findRequiredViewAsType(source, R.id.item_choose_logistics_item_tv, "field 'item_choose_logistics_item_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLogisticsItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_choose_logistics_item_tv = null;
  }
}
