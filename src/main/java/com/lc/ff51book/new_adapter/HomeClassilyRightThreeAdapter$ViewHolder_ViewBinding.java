/*
 * Fills the title and divider fields of a HomeClassilyRightThreeAdapter.ViewHolder from its item
 * view, and clears them on unbind.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeClassilyRightThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassilyRightThreeAdapter.ViewHolder target;

  public HomeClassilyRightThreeAdapter$ViewHolder_ViewBinding(
      HomeClassilyRightThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The title must be a TextView. The divider is only checked for presence, and a missing view
    // makes Utils throw.
    target.classify_tv_title = Utils.findRequiredViewAsType(source, R.id.classify_tv_title, "field 'classify_tv_title'", TextView.class);
    target.classify_tv_line = Utils.findRequiredView(source, R.id.classify_tv_line, "field 'classify_tv_line'");
  }

  @Override
  public void unbind() {
    HomeClassilyRightThreeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classify_tv_title = null;
    target.classify_tv_line = null;
  }
}
