/*
 * Butter Knife view binding for MyEBookListActivity: it finds the refresh layout and the book
 * RecyclerView by id in the decor view and stores them on the activity. unbind clears them.
 */
package com.lc.ff51book.ebook.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEBookListActivity_ViewBinding implements Unbinder {
  private MyEBookListActivity target;

  public MyEBookListActivity_ViewBinding(MyEBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEBookListActivity_ViewBinding(MyEBookListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.my_ebook_list_rv = Utils.findRequiredViewAsType(source, R.id.my_ebook_list_rv, "field 'my_ebook_list_rv'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    MyEBookListActivity target = this.target;
    // Calling unbind twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.my_ebook_list_rv = null;
  }
}
