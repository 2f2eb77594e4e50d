/*
 * Looks up the two views of a ChooseLogisticsAdapter.ViewHolder by id in the row view and stores
 * them in its fields; unbind later releases them. findRequiredViewAsType fails at construction if
 * either id is missing or has the wrong type. unbind may run only once: a second call throws
 * IllegalStateException because target was already cleared.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ChooseLogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseLogisticsAdapter.ViewHolder target;

  @UiThread
  public ChooseLogisticsAdapter$ViewHolder_ViewBinding(ChooseLogisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_choose_logistics_tv = Utils.findRequiredViewAsType(source, R.id.item_choose_logistics_tv, "field 'item_choose_logistics_tv'", TextView.class);
    target.item_choose_logistics_rv = Utils.findRequiredViewAsType(source, R.id.item_choose_logistics_rv, "field 'item_choose_logistics_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLogisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_choose_logistics_tv = null;
    target.item_choose_logistics_rv = null;
  }
}
