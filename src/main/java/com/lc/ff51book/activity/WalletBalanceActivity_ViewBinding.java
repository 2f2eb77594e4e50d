/*
 * Fills WalletBalanceActivity's annotated view fields from the layout and attaches click listeners
 * to the recharge and withdrawal views, both forwarding to target.onClick. The two clickable views
 * are kept in fields so that unbind can detach their listeners. unbind then nulls the activity's
 * fields and drops the target, so a second call throws.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class WalletBalanceActivity_ViewBinding implements Unbinder {
  private WalletBalanceActivity target;

  private View view7f0a004c;

  private View view7f0a0040;

  public WalletBalanceActivity_ViewBinding(WalletBalanceActivity target) {
    // With no root view given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public WalletBalanceActivity_ViewBinding(final WalletBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted string names the field in that error message.
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_recharge, "field 'mAccountRecharge' and method 'onClick'");
    target.mAccountRecharge = Utils.castView(view, R.id.account_recharge, "field 'mAccountRecharge'", TextView.class);
    // The view is stored so that unbind can remove its listener later.
    view7f0a004c = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // account_crash has no field in the activity; only its click method is bound, so only the view
    // reference is kept here.
    view = Utils.findRequiredView(source, R.id.account_crash, "method 'onClick'");
    view7f0a0040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletBalanceActivity target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountMoney = null;
    target.mAccountRecharge = null;
    target.right = null;
    target.content_tv = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    view7f0a004c.setOnClickListener(null);
    view7f0a004c = null;
    view7f0a0040.setOnClickListener(null);
    view7f0a0040 = null;
  }
}
