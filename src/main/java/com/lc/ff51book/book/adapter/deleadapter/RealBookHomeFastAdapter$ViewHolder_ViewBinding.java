/*
 * Fills the four @BindView fields of RealBookHomeFastAdapter.ViewHolder from the holder's item
 * view, and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * class, so the lookups run once per holder. If an id is missing, or its view has another class,
 * findRequiredViewAsType throws and names the field from the quoted description string.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeFastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealBookHomeFastAdapter.ViewHolder target;

  public RealBookHomeFastAdapter$ViewHolder_ViewBinding(RealBookHomeFastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.book_home_classify_rv = Utils.findRequiredViewAsType(source, R.id.book_home_classify_rv, "field 'book_home_classify_rv'", RecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.home_banner_iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.home_banner_iv2, "field 'iv2'", ImageView.class);
    target.ll_icon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'll_icon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealBookHomeFastAdapter.ViewHolder target = this.target;
    // Because the first unbind sets target to null, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_home_classify_rv = null;
    target.iv1 = null;
    target.iv2 = null;
    target.ll_icon = null;
  }
}
