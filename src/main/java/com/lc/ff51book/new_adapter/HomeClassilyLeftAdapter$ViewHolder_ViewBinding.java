/*
 * Fills the layout, rightLine and name fields of a HomeClassilyLeftAdapter.ViewHolder from its
 * item view, and clears them on unbind.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeClassilyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassilyLeftAdapter.ViewHolder target;

  public HomeClassilyLeftAdapter$ViewHolder_ViewBinding(HomeClassilyLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout and rightLine are plain Views, so only presence is checked. name must also be a
    // TextView, otherwise Utils throws.
    target.layout = Utils.findRequiredView(source, R.id.classily_left_layout, "field 'layout'");
    target.rightLine = Utils.findRequiredView(source, R.id.classily_right_line, "field 'rightLine'");
    target.name = Utils.findRequiredViewAsType(source, R.id.classily_left_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeClassilyLeftAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.rightLine = null;
    target.name = null;
  }
}
