/*
 * Fills the three view fields of a HomeOnLineAdapter.ViewHolder from its inflated row and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus "_ViewBinding". Renaming or moving the nested holder therefore breaks
 * the lookup.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeOnLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeOnLineAdapter.ViewHolder target;

  @UiThread
  public HomeOnLineAdapter$ViewHolder_ViewBinding(HomeOnLineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type, so
    // the layout must contain all three ids.
    target.item_one_title = Utils.findRequiredViewAsType(source, R.id.item_one_title, "field 'item_one_title'", LinearLayout.class);
    target.home_tv_title = Utils.findRequiredViewAsType(source, R.id.home_tv_title, "field 'home_tv_title'", TextView.class);
    target.home_item_rv = Utils.findRequiredViewAsType(source, R.id.home_item_rv, "field 'home_item_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled before the views are cleared, so a second unbind hits the
    // null check and throws.
    HomeOnLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_one_title = null;
    target.home_tv_title = null;
    target.home_item_rv = null;
  }
}
