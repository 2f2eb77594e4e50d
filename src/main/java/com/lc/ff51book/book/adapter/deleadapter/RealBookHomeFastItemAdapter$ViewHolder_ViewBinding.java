/*
 * Looks up the six views of RealBookHomeFastItemAdapter.ViewHolder and nulls them in unbind. For
 * each of the top and bottom cells these are an icon, a label and a clickable container. The
 * constructor runs from ButterKnife.bind in the holder. Each findRequiredViewAsType call throws
 * when its id is absent or the view has the wrong class, and uses the quoted field name in the
 * message.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeFastItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealBookHomeFastItemAdapter.ViewHolder target;

  public RealBookHomeFastItemAdapter$ViewHolder_ViewBinding(
      RealBookHomeFastItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_classify_iv = Utils.findRequiredViewAsType(source, R.id.item_classify_iv, "field 'item_classify_iv'", ImageView.class);
    target.item_classify_tv = Utils.findRequiredViewAsType(source, R.id.item_classify_tv, "field 'item_classify_tv'", TextView.class);
    target.ll_fast_top = Utils.findRequiredViewAsType(source, R.id.ll_fast_top, "field 'll_fast_top'", LinearLayout.class);
    target.item_classify_iv2 = Utils.findRequiredViewAsType(source, R.id.item_classify_iv2, "field 'item_classify_iv2'", ImageView.class);
    target.item_classify_tv2 = Utils.findRequiredViewAsType(source, R.id.item_classify_tv2, "field 'item_classify_tv2'", TextView.class);
    target.ll_fast_bottom = Utils.findRequiredViewAsType(source, R.id.ll_fast_bottom, "field 'll_fast_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealBookHomeFastItemAdapter.ViewHolder target = this.target;
    // this.target is cleared before the fields, so a repeated unbind fails here instead of working
    // on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_classify_iv = null;
    target.item_classify_tv = null;
    target.ll_fast_top = null;
    target.item_classify_iv2 = null;
    target.item_classify_tv2 = null;
    target.ll_fast_bottom = null;
  }
}
