/*
 * Looks up MyFragment's refresh layout, AsyFragmentView and RecyclerView by id in the given view
 * and assigns them to its fields. findRequiredViewAsType throws if an id is missing or the view
 * has another type. unbind nulls all three fields and drops the fragment reference.
 */
package com.lc.ff51book.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.AsyFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.asyFragmentView = Utils.findRequiredViewAsType(source, R.id.my_asy, "field 'asyFragmentView'", AsyFragmentView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws IllegalStateException, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.asyFragmentView = null;
    target.recyclerView = null;
  }
}
