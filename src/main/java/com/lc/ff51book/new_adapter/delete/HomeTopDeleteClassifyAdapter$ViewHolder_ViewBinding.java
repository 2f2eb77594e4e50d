/*
 * Binds the single nested RecyclerView of a HomeTopDeleteClassifyAdapter.ViewHolder by resource
 * id, throwing if the layout lacks it or it is another class. unbind() nulls that field after
 * checking that the bindings have not already been cleared.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeTopDeleteClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTopDeleteClassifyAdapter.ViewHolder target;

  public HomeTopDeleteClassifyAdapter$ViewHolder_ViewBinding(
      HomeTopDeleteClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.home_top_classify_rv = Utils.findRequiredViewAsType(source, R.id.home_top_classify_rv, "field 'home_top_classify_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTopDeleteClassifyAdapter.ViewHolder target = this.target;
    // Calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_top_classify_rv = null;
  }
}
