/*
 * Connects the grid, the clickable header and the title text of the order section to
 * MineOrderAdapter.ViewHolder, and clears them again. The constructor requires all three ids in
 * the row, with the grid being a CostomGridview. unbind nulls the holder's fields and throws if
 * called a second time.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.CostomGridview;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineOrderAdapter.ViewHolder target;

  public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw while the row is being
    // bound.
    target.mine_order_cg = Utils.findRequiredViewAsType(source, R.id.mine_order_cg, "field 'mine_order_cg'", CostomGridview.class);
    target.order_click_all = Utils.findRequiredViewAsType(source, R.id.order_click_all, "field 'order_click_all'", LinearLayout.class);
    target.order_title_tv = Utils.findRequiredViewAsType(source, R.id.order_title_tv, "field 'order_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MineOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_order_cg = null;
    target.order_click_all = null;
    target.order_title_tv = null;
  }
}
