/*
 * Finds the share grid and cancel views of a ShareTextDialog inside a source view and stores them
 * in its fields. unbind nulls both fields again and throws if called twice.
 */
package com.lc.ff51book.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.zcx.helper.view.AppAdaptGrid;

public class ShareTextDialog_ViewBinding implements Unbinder {
  private ShareTextDialog target;

  public ShareTextDialog_ViewBinding(ShareTextDialog target) {
    // Takes the decor view as the source, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareTextDialog_ViewBinding(ShareTextDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or has another type. The quoted field name appears in that
    // error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareTextDialog target = this.target;
    // Once cleared, a further unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
