/*
 * Connects the five view fields of MyBookListAdapter.ViewHolder to the row's views by id and
 * clears them again on unbind. The constructor runs once per holder, and unbind may follow at most
 * once.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class MyBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBookListAdapter.ViewHolder target;

  public MyBookListAdapter$ViewHolder_ViewBinding(MyBookListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from the
    // row; the typed lookups also throw it when the view has another class.
    target.middle_line = Utils.findRequiredView(source, R.id.middle_line, "field 'middle_line'");
    target.right_back = Utils.findRequiredViewAsType(source, R.id.right_back, "field 'right_back'", ImageView.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mine_img = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mine_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBookListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.middle_line = null;
    target.right_back = null;
    target.rl_more = null;
    target.recyclerview = null;
    target.mine_img = null;
  }
}
