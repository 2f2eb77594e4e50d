/*
 * Butter Knife view binding for EbookCommentActivity: it looks up the comment RecyclerView and the
 * refresh layout by id in the activity's decor view and assigns them to its fields. unbind clears
 * those fields.
 */
package com.lc.ff51book.ebook.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EbookCommentActivity_ViewBinding implements Unbinder {
  private EbookCommentActivity target;

  public EbookCommentActivity_ViewBinding(EbookCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EbookCommentActivity_ViewBinding(EbookCommentActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_rec, "field "
            + "'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_refreshLayout,
        "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EbookCommentActivity target = this.target;
    // A second unbind fails because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
