/*
 * Connects PayActivity's bound fields and confirm button to the views in its layout. The
 * constructor finds the list and price views by id and routes the confirm view's clicks to
 * onViewClicked through a debouncing listener. unbind nulls those fields, removes the listener and
 * may run only once.
 */
package com.lc.ff51book.activity.general;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View confirmView;

  public PayActivity_ViewBinding(PayActivity target) {
    // With no explicit view, lookups run against the window's decor view, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.syt_pay_price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.priceTv = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
