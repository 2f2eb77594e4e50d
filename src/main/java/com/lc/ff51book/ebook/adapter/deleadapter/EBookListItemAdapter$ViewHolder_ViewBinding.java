/*
 * Wires the five child views of one e-book list row into the fields of an
 * EBookListItemAdapter.ViewHolder, and clears them again on unbind. The constructor finds each
 * view by its resource id inside the row's root view and casts it to the field's type.
 * Utils.findRequiredViewAsType throws if a required view is absent, so the layout must contain
 * every id used here.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which marks the binding as cleared.
   */
  private EBookListItemAdapter.ViewHolder target;

  public EBookListItemAdapter$ViewHolder_ViewBinding(EBookListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ebook_list_item_tv_note = Utils.findRequiredViewAsType(source, R.id.ebook_list_item_tv_note, "field 'ebook_list_item_tv_note'", TextView.class);
    target.ebook_list_item_iv = Utils.findRequiredViewAsType(source, R.id.ebook_list_item_iv, "field 'ebook_list_item_iv'", ImageView.class);
    target.ebook_list_item_tv_title = Utils.findRequiredViewAsType(source, R.id.ebook_list_item_tv_title, "field 'ebook_list_item_tv_title'", TextView.class);
    target.ebook_list_item_tv_content = Utils.findRequiredViewAsType(source, R.id.ebook_list_item_tv_content, "field 'ebook_list_item_tv_content'", TextView.class);
    target.ebook_list_item_ll_try = Utils.findRequiredViewAsType(source, R.id.ebook_list_item_ll_try, "field 'ebook_list_item_ll_try'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EBookListItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a failure part way still counts as
    // unbound.
    this.target = null;

    target.ebook_list_item_tv_note = null;
    target.ebook_list_item_iv = null;
    target.ebook_list_item_tv_title = null;
    target.ebook_list_item_tv_content = null;
    target.ebook_list_item_ll_try = null;
  }
}
