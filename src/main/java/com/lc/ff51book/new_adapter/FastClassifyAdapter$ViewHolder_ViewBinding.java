/*
 * Looks up the category text view of a FastClassifyAdapter.ViewHolder by id and stores it in its
 * field; findRequiredViewAsType fails if the view is absent or is not a TextView. unbind nulls the
 * field and the target, and a second call throws IllegalStateException.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class FastClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastClassifyAdapter.ViewHolder target;

  @UiThread
  public FastClassifyAdapter$ViewHolder_ViewBinding(FastClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_ebook_list_classify_tv = Utils.findRequiredViewAsType(source, R.id.item_ebook_list_classify_tv, "field 'item_ebook_list_classify_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastClassifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ebook_list_classify_tv = null;
  }
}
