/*
 * Connects VipActivity's fields to its layout views by id, and forwards clicks on the
 * open-membership text to the activity's OnClick. The constructor keeps that one view, so unbind
 * can detach its listener after clearing all five fields. Calling unbind a second time throws.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.NoScrollWebView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View tvVipView;

  /**
   * With only an activity, the views are looked up under its window's decor view.
   */
  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", NoScrollWebView.class);
    target.vip_rv = Utils.findRequiredViewAsType(source, R.id.vip_rv, "field 'vip_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tv_vip' and method 'OnClick'");
    target.tv_vip = Utils.castView(view, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    tvVipView = view;
    // Only tv_vip gets a listener. The debouncing wrapper passes the view to OnClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.vip_iv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'vip_iv'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_content = null;
    target.vip_rv = null;
    target.tv_vip = null;
    target.vip_iv = null;
    target.tv_content = null;

    tvVipView.setOnClickListener(null);
    tvVipView = null;
  }
}
