/*
 * Connects a VipAdapter.ViewHolder's three view fields to views found by id inside its row, and
 * later clears them. Construction fills tv_vip, iv_vip and ll from the source view. unbind must
 * run at most once per binding.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class VipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipAdapter.ViewHolder target;

  public VipAdapter$ViewHolder_ViewBinding(VipAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class. The
    // quoted field name is used only in that error message.
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vip = null;
    target.iv_vip = null;
    target.ll = null;
  }
}
