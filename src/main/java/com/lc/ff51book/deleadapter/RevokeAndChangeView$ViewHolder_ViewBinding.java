/*
 * Looks up the two buttons of a RevokeAndChangeView holder in the root view; the xgsq field is
 * read from the revoke_type_wldh id. unbind nulls both fields and throws IllegalStateException if
 * called again.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RevokeAndChangeView$ViewHolder_ViewBinding implements Unbinder {
  private RevokeAndChangeView.ViewHolder target;

  public RevokeAndChangeView$ViewHolder_ViewBinding(RevokeAndChangeView.ViewHolder target,
      View source) {
    this.target = target;

    target.cxsq = Utils.findRequiredViewAsType(source, R.id.revoke_type_cxsq, "field 'cxsq'", TextView.class);
    target.xgsq = Utils.findRequiredViewAsType(source, R.id.revoke_type_wldh, "field 'xgsq'", TextView.class);
  }

  @Override
  public void unbind() {
    RevokeAndChangeView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cxsq = null;
    target.xgsq = null;
  }
}
