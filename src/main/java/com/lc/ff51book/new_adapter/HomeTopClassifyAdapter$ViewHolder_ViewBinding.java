/*
 * Fills the classify holder's title text and underline from one inflated row, and clears them
 * again. ButterKnife.bind runs the constructor, which throws if either id is missing. unbind
 * throws if it is called twice.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeTopClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTopClassifyAdapter.ViewHolder target;

  public HomeTopClassifyAdapter$ViewHolder_ViewBinding(HomeTopClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_home_top_classify_tv = Utils.findRequiredViewAsType(source, R.id.item_home_top_classify_tv, "field 'item_home_top_classify_tv'", TextView.class);
    // The underline is bound as a plain View, so a view of any type with this id is accepted.
    target.item_home_top_classify_line = Utils.findRequiredView(source, R.id.item_home_top_classify_line, "field 'item_home_top_classify_line'");
  }

  @Override
  public void unbind() {
    HomeTopClassifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home_top_classify_tv = null;
    target.item_home_top_classify_line = null;
  }
}
