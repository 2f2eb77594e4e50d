/*
 * Fills the three view fields of a HomeClassifyRightAdapter.ViewHolder from its item view, and
 * clears them again on unbind.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeClassifyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassifyRightAdapter.ViewHolder target;

  /**
   * Each lookup is required: if an id is missing from source, or is not of the requested class,
   * Utils throws. The quoted field name goes into that exception's message.
   */
  public HomeClassifyRightAdapter$ViewHolder_ViewBinding(HomeClassifyRightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.classify_tv_title = Utils.findRequiredViewAsType(source, R.id.classify_tv_title, "field 'classify_tv_title'", TextView.class);
    target.classify_rv_three = Utils.findRequiredViewAsType(source, R.id.classify_rv_three, "field 'classify_rv_three'", RecyclerView.class);
    target.classify_rv_goods = Utils.findRequiredViewAsType(source, R.id.classify_rv_goods, "field 'classify_rv_goods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeClassifyRightAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classify_tv_title = null;
    target.classify_rv_three = null;
    target.classify_rv_goods = null;
  }
}
