/*
 * Finds the row container, the right-edge marker line and the name text of one left-menu row and
 * stores them in the holder, and unbind nulls them again. Unbind throws if it runs a second time.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookClassilyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookClassilyLeftAdapter.ViewHolder target;

  public EBookClassilyLeftAdapter$ViewHolder_ViewBinding(
      EBookClassilyLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    // The container and the line only need to exist as plain Views; only the name is checked to be
    // a TextView.
    target.layout = Utils.findRequiredView(source, R.id.classily_left_layout, "field 'layout'");
    target.rightLine = Utils.findRequiredView(source, R.id.classily_right_line, "field 'rightLine'");
    target.name = Utils.findRequiredViewAsType(source, R.id.classily_left_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    EBookClassilyLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.rightLine = null;
    target.name = null;
  }
}
