/*
 * Connects a ShopClassfyTwoView.ViewHolder to its row. The constructor looks up the two child
 * title TextViews by id, and unbind nulls both fields.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ShopClassfyTwoView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfyTwoView.ViewHolder target;

  @UiThread
  public ShopClassfyTwoView$ViewHolder_ViewBinding(ShopClassfyTwoView.ViewHolder target,
      View source) {
    this.target = target;

    target.title1 = Utils.findRequiredViewAsType(source, R.id.classfy_child1, "field 'title1'", TextView.class);
    // Both TextViews are required, so the layout must define classfy_child2 even when an item has
    // fewer than two children.
    target.title2 = Utils.findRequiredViewAsType(source, R.id.classfy_child2, "field 'title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassfyTwoView.ViewHolder target = this.target;
    // unbind may run once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1 = null;
    target.title2 = null;
  }
}
