/*
 * Assigns ShouYinActivity's views to its fields with ButterKnife and routes clicks on the bottom
 * price view to the activity's onClick. The constructor must run after the activity's content view
 * is set, because each lookup throws when its id is missing or the view has the wrong type. unbind
 * reverses this work and may run only once.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;

/**
 * Binds ShouYinActivity's pay-type list and prices; the bottom pay button goes to onClick.
 */
public class ShouYinActivity_ViewBinding implements Unbinder {
  private ShouYinActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been cleared.
   */
  private View sytBottomPriceView;

  public ShouYinActivity_ViewBinding(ShouYinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouYinActivity_ViewBinding(final ShouYinActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    sytBottomPriceView = view;
    // The debouncing listener passes on only the first of quickly repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouYinActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSytTvPrice = null;
    target.mSytBottomPrice = null;
    target.mTitleName = null;

    sytBottomPriceView.setOnClickListener(null);
    sytBottomPriceView = null;
  }
}
