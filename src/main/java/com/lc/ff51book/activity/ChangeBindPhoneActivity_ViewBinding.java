/*
 * Connects ChangeBindPhoneActivity's annotated fields and click handler to the views of its
 * layout, and undoes that on request. The two-argument constructor looks up each view by id under
 * the given root and stores it in the activity's fields. It also routes the two code buttons and
 * the submit button to the activity's onClick, and unbind clears those fields and listeners. The
 * activity reaches this class through ButterKnife.bind(this) in initView, so binding happens after
 * setContentView.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.zcx.helper.view.AppGetVerification;

public class ChangeBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which treats a null value as a sign that it was already called.
   */
  private ChangeBindPhoneActivity target;

  /**
   * These three views are kept so that unbind can detach their click listeners. Submit has no
   * activity field, so submitView is its only reference here.
   */
  private View bindPhoneGetverView;
  private View bindPhoneGetver2View;
  private View submitView;

  public ChangeBindPhoneActivity_ViewBinding(ChangeBindPhoneActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBindPhoneActivity_ViewBinding(final ChangeBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    bindPhoneGetverView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the click on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bind_phone_new = Utils.findRequiredViewAsType(source, R.id.bind_phone_new, "field 'bind_phone_new'", EditText.class);
    target.bind_phone_ver_new = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver_new, "field 'bind_phone_ver_new'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_getver2, "field 'mBindPhoneGetver2' and method 'onClick'");
    target.mBindPhoneGetver2 = Utils.castView(view, R.id.bind_phone_getver2, "field 'mBindPhoneGetver2'", AppGetVerification.class);
    bindPhoneGetver2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBindPhoneActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing. It then nulls every field
    // and removes every listener, so the views stop calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;
    target.bind_phone_new = null;
    target.bind_phone_ver_new = null;
    target.mBindPhoneGetver2 = null;

    bindPhoneGetverView.setOnClickListener(null);
    bindPhoneGetverView = null;
    bindPhoneGetver2View.setOnClickListener(null);
    bindPhoneGetver2View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
