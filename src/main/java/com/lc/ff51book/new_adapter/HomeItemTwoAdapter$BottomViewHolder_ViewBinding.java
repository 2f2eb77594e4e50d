/*
 * Fills the bottom holder's four view fields from one inflated row and clears them again. Its
 * constructor runs from ButterKnife.bind and throws if an id is missing or has the wrong type.
 * unbind nulls the fields and the target, and throws if it is called a second time.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeItemTwoAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private HomeItemTwoAdapter.BottomViewHolder target;

  public HomeItemTwoAdapter$BottomViewHolder_ViewBinding(HomeItemTwoAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    target.item_home_bottom_tv_title = Utils.findRequiredViewAsType(source, R.id.item_home_bottom_tv_title, "field 'item_home_bottom_tv_title'", TextView.class);
    target.item_home_bottom_tv_content = Utils.findRequiredViewAsType(source, R.id.item_home_bottom_tv_content, "field 'item_home_bottom_tv_content'", TextView.class);
    target.item_home_bottom_iv = Utils.findRequiredViewAsType(source, R.id.item_home_bottom_iv, "field 'item_home_bottom_iv'", ImageView.class);
    target.line_right2 = Utils.findRequiredView(source, R.id.line_right2, "field 'line_right2'");
  }

  @Override
  public void unbind() {
    HomeItemTwoAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is dropped first, any later unbind call hits the null check above.
    this.target = null;

    target.item_home_bottom_tv_title = null;
    target.item_home_bottom_tv_content = null;
    target.item_home_bottom_iv = null;
    target.line_right2 = null;
  }
}
