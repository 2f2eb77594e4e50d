/*
 * Finds the picture and name views of one classify row inside the row view and stores them in the
 * holder's fields, and unbind sets those fields back to null. Binding happens once, in the
 * constructor.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class EBookClassifyItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookClassifyItemAdapter.ViewHolder target;

  public EBookClassifyItemAdapter$ViewHolder_ViewBinding(EBookClassifyItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row view and the view to have the stated type; the
    // quoted field name goes into the error raised when it does not.
    target.ebook_classify_item_iv = Utils.findRequiredViewAsType(source, R.id.ebook_classify_item_iv, "field 'ebook_classify_item_iv'", ImageView.class);
    target.ebook_classify_item_tv_name = Utils.findRequiredViewAsType(source, R.id.ebook_classify_item_tv_name, "field 'ebook_classify_item_tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    EBookClassifyItemAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind work only once; a second call finds null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ebook_classify_item_iv = null;
    target.ebook_classify_item_tv_name = null;
  }
}
