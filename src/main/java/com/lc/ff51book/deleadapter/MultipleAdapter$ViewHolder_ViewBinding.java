/*
 * Puts the name, pic and bg fields of a MultipleAdapter.ViewHolder into place from the ids
 * multiple_itme_tv, multiple_itme_iv and multiple_itme, and nulls them on unbind. Each lookup
 * throws if the id is absent or the view has another type. A second unbind throws because target
 * is already cleared.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class MultipleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultipleAdapter.ViewHolder target;

  @UiThread
  public MultipleAdapter$ViewHolder_ViewBinding(MultipleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.multiple_itme_tv, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.multiple_itme_iv, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.multiple_itme, "field 'bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MultipleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.bg = null;
  }
}
