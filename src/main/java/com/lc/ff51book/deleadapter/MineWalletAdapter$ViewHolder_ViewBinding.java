/*
 * Puts the four LinearLayout click areas of a MineWalletAdapter.ViewHolder into its fields by
 * looking them up by id in the inflated row, and sets them back to null on unbind. The constructor
 * is marked for the UI thread, and unbind may run only once.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class MineWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineWalletAdapter.ViewHolder target;

  @UiThread
  public MineWalletAdapter$ViewHolder_ViewBinding(MineWalletAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view found is not a
    // LinearLayout, so the row layout must contain all four ids.
    target.daiyan_shouyi_click = Utils.findRequiredViewAsType(source, R.id.daiyan_shouyi_click, "field 'daiyan_shouyi_click'", LinearLayout.class);
    target.daiyan_fensi_click = Utils.findRequiredViewAsType(source, R.id.daiyan_fensi_click, "field 'daiyan_fensi_click'", LinearLayout.class);
    target.daiyan_yaoqing_click = Utils.findRequiredViewAsType(source, R.id.daiyan_yaoqing_click, "field 'daiyan_yaoqing_click'", LinearLayout.class);
    target.daiyan_click = Utils.findRequiredViewAsType(source, R.id.daiyan_click, "field 'daiyan_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineWalletAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind call fails this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daiyan_shouyi_click = null;
    target.daiyan_fensi_click = null;
    target.daiyan_yaoqing_click = null;
    target.daiyan_click = null;
  }
}
