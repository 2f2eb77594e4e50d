/*
 * Links ScreenItemAdapter.ViewHolder's single name field to the screen_item_tv text view and
 * clears it on unbind. A missing or mistyped view throws on construction, and a second unbind
 * throws because target is already null.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ScreenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenItemAdapter.ViewHolder target;

  @UiThread
  public ScreenItemAdapter$ViewHolder_ViewBinding(ScreenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.screen_item_tv, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
