/*
 * Binds the six views of a HomeRecommendAdapter.ViewHolder and clears them on unbind. There are
 * two matching sets, each with a title, a subtitle and a RecyclerView, and the second set's ids
 * end in 2. ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding".
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeRecommendAdapter$ViewHolder_ViewBinding(HomeRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All six lookups are required: any id missing from the item layout, or bound to a view of
    // another class, throws while the holder is being constructed.
    target.home_recommend_tv_title = Utils.findRequiredViewAsType(source, R.id.home_recommend_tv_title, "field 'home_recommend_tv_title'", TextView.class);
    target.home_recommend_tv_sub_title = Utils.findRequiredViewAsType(source, R.id.home_recommend_tv_sub_title, "field 'home_recommend_tv_sub_title'", TextView.class);
    target.home_recommend_rv = Utils.findRequiredViewAsType(source, R.id.home_recommend_rv, "field 'home_recommend_rv'", RecyclerView.class);
    target.home_recommend_tv_title2 = Utils.findRequiredViewAsType(source, R.id.home_recommend_tv_title2, "field 'home_recommend_tv_title2'", TextView.class);
    target.home_recommend_tv_sub_title2 = Utils.findRequiredViewAsType(source, R.id.home_recommend_tv_sub_title2, "field 'home_recommend_tv_sub_title2'", TextView.class);
    target.home_recommend_rv2 = Utils.findRequiredViewAsType(source, R.id.home_recommend_rv2, "field 'home_recommend_rv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and nulling target first makes unbind callable exactly once; a repeat call throws
    // instead of clearing views a second time.
    HomeRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_recommend_tv_title = null;
    target.home_recommend_tv_sub_title = null;
    target.home_recommend_rv = null;
    target.home_recommend_tv_title2 = null;
    target.home_recommend_tv_sub_title2 = null;
    target.home_recommend_rv2 = null;
  }
}
