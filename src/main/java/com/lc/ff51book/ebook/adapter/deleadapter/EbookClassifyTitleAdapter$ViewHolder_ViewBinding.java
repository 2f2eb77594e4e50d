/*
 * Binds the title text and the nested RecyclerView of an EbookClassifyTitleAdapter.ViewHolder by
 * resource id, and nulls them on unbind. Both views are required, so the layout must contain both
 * ids.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EbookClassifyTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EbookClassifyTitleAdapter.ViewHolder target;

  public EbookClassifyTitleAdapter$ViewHolder_ViewBinding(EbookClassifyTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ebook_classify_tv = Utils.findRequiredViewAsType(source, R.id.ebook_classify_tv, "field 'ebook_classify_tv'", TextView.class);
    target.ebook_classify_rv = Utils.findRequiredViewAsType(source, R.id.ebook_classify_rv, "field 'ebook_classify_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EbookClassifyTitleAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ebook_classify_tv = null;
    target.ebook_classify_rv = null;
  }
}
