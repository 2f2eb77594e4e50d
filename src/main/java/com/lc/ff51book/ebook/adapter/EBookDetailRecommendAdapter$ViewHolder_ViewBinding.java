/*
 * Binds the title text and the nested RecyclerView of one recommendation row when the
 * EBookDetailRecommendAdapter ViewHolder is built, and nulls them in unbind. Both lookups are
 * required and type-checked, so the row layout must contain both ids with these view types.
 */
package com.lc.ff51book.ebook.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookDetailRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookDetailRecommendAdapter.ViewHolder target;

  public EBookDetailRecommendAdapter$ViewHolder_ViewBinding(
      EBookDetailRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_ebook_recommend_tv = Utils.findRequiredViewAsType(source, R.id.item_ebook_recommend_tv, "field 'item_ebook_recommend_tv'", TextView.class);
    target.item_ebook_recommend_rv = Utils.findRequiredViewAsType(source, R.id.item_ebook_recommend_rv, "field 'item_ebook_recommend_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EBookDetailRecommendAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ebook_recommend_tv = null;
    target.item_ebook_recommend_rv = null;
  }
}
