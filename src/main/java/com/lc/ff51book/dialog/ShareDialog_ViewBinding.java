/*
 * Finds the share grid and cancel views of a ShareDialog inside a source view and writes them into
 * the dialog's fields. unbind clears those fields again, and only one unbind is allowed per
 * binding.
 */
package com.lc.ff51book.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.zcx.helper.view.AppAdaptGrid;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the window's decor view as the source, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind call throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
