/*
 * Finds the share grid and cancel views of a ShareImageDialog in a source view and assigns them to
 * its fields. unbind later nulls both fields and refuses a second call.
 */
package com.lc.ff51book.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.zcx.helper.view.AppAdaptGrid;

public class ShareImageDialog_ViewBinding implements Unbinder {
  private ShareImageDialog target;

  public ShareImageDialog_ViewBinding(ShareImageDialog target) {
    // Uses the window's decor view as the source, so this works only after the dialog's content
    // view exists.
    this(target, target.getWindow().getDecorView());
  }

  public ShareImageDialog_ViewBinding(ShareImageDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type. The quoted field
    // name appears in that error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareImageDialog target = this.target;
    // Clearing twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
