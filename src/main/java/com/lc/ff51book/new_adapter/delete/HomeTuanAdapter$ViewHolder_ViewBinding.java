/*
 * Looks up the title TextView and the two RecyclerViews of a HomeTuanAdapter.ViewHolder by
 * resource id and stores them in the holder, throwing if any id is missing or has the wrong class.
 * unbind() reverses this once by nulling the three fields.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeTuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTuanAdapter.ViewHolder target;

  public HomeTuanAdapter$ViewHolder_ViewBinding(HomeTuanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.home_tv_title = Utils.findRequiredViewAsType(source, R.id.home_tv_title, "field 'home_tv_title'", TextView.class);
    target.home_item_rv = Utils.findRequiredViewAsType(source, R.id.home_item_rv, "field 'home_item_rv'", RecyclerView.class);
    target.home_item_rv2 = Utils.findRequiredViewAsType(source, R.id.home_item_rv2, "field 'home_item_rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTuanAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_tv_title = null;
    target.home_item_rv = null;
    target.home_item_rv2 = null;
  }
}
