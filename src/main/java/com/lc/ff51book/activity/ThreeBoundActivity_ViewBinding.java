/*
 * Connects ThreeBoundActivity's fields to its layout views and forwards clicks on five of them to
 * the activity's onClick. The constructor looks up each view by id, type-checks and casts it, and
 * keeps a reference to each clickable view. unbind later uses those references to clear the fields
 * and detach the listeners. Calling unbind a second time throws.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.zcx.helper.view.AppGetVerification;

/**
 * The target and the five clickable views are held until unbind, so the listeners can be removed
 * from the same view instances.
 */
public class ThreeBoundActivity_ViewBinding implements Unbinder {
  private ThreeBoundActivity target;

  private View threeEdPhoneView;
  private View threeEdMaView;
  private View threeGetVerificationView;
  private View threeGlView;
  private View threePswloginView;

  @UiThread
  public ThreeBoundActivity_ViewBinding(ThreeBoundActivity target) {
    // With only an activity, the views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeBoundActivity_ViewBinding(final ThreeBoundActivity target, View source) {
    this.target = target;

    View view;
    // The background image and the agreement text are bound without click listeners. The agreement
    // text handles its taps through spans instead.
    target.mThreeIvBg = Utils.findRequiredViewAsType(source, R.id.three_iv_bg, "field 'mThreeIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.three_ed_phone, "field 'mThreeEdPhone' and method 'onClick'");
    target.mThreeEdPhone = Utils.castView(view, R.id.three_ed_phone, "field 'mThreeEdPhone'", EditText.class);
    threeEdPhoneView = view;
    // Each listener is a debouncing wrapper that passes the view to target.onClick. The switch
    // there is keyed on the view id, so one method can serve all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_ed_ma, "field 'mThreeEdMa' and method 'onClick'");
    target.mThreeEdMa = Utils.castView(view, R.id.three_ed_ma, "field 'mThreeEdMa'", EditText.class);
    threeEdMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_get_verification, "field 'mThreeGetVerification' and method 'onClick'");
    target.mThreeGetVerification = Utils.castView(view, R.id.three_get_verification, "field 'mThreeGetVerification'", AppGetVerification.class);
    threeGetVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_gl, "field 'mThreeGl' and method 'onClick'");
    target.mThreeGl = Utils.castView(view, R.id.three_gl, "field 'mThreeGl'", LinearLayout.class);
    threeGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_pswlogin, "field 'mThreePswlogin' and method 'onClick'");
    target.mThreePswlogin = Utils.castView(view, R.id.three_pswlogin, "field 'mThreePswlogin'", TextView.class);
    threePswloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mThreexy = Utils.findRequiredViewAsType(source, R.id.three_xy, "field 'mThreexy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeBoundActivity target = this.target;
    // Clearing target first makes any later call fail this check, instead of running against views
    // that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThreeIvBg = null;
    target.mThreeEdPhone = null;
    target.mThreeEdMa = null;
    target.mThreeGetVerification = null;
    target.mThreeGl = null;
    target.mThreePswlogin = null;
    target.mThreexy = null;

    // Removing the listeners drops their references back to the activity before the view fields
    // are cleared.
    threeEdPhoneView.setOnClickListener(null);
    threeEdPhoneView = null;
    threeEdMaView.setOnClickListener(null);
    threeEdMaView = null;
    threeGetVerificationView.setOnClickListener(null);
    threeGetVerificationView = null;
    threeGlView.setOnClickListener(null);
    threeGlView = null;
    threePswloginView.setOnClickListener(null);
    threePswloginView = null;
  }
}
