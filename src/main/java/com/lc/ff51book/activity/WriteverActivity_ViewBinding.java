/*
 * Assigns WriteverActivity's code field, phone text and three clickable views with ButterKnife.
 * Each clickable view forwards to the activity's single onClick, which has to tell them apart by
 * id. Binding must happen once the layout holding these ids is in place. unbind clears the fields
 * and listeners and may be called only once.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.zcx.helper.view.AppGetVerification;

/**
 * Binds WriteverActivity's code entry and phone views and sends the three button clicks to onClick.
 */
public class WriteverActivity_ViewBinding implements Unbinder {
  private WriteverActivity target;

  /**
   * The three click sources are kept here so unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View writeverConnectKfView;
  private View writeverNextView;
  private View writeverGetVerificationView;

  public WriteverActivity_ViewBinding(WriteverActivity target) {
    // Binds against the whole window, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public WriteverActivity_ViewBinding(final WriteverActivity target, View source) {
    this.target = target;

    View view;
    target.mWriteverEdMa = Utils.findRequiredViewAsType(source, R.id.writever_ed_ma, "field 'mWriteverEdMa'", EditText.class);
    // findRequiredView throws IllegalStateException with this description when the id is missing;
    // the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.writever_connect_kf, "field 'mWriteverConnectKf' and method 'onClick'");
    target.mWriteverConnectKf = Utils.castView(view, R.id.writever_connect_kf, "field 'mWriteverConnectKf'", TextView.class);
    writeverConnectKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writever_next, "field 'mWriteverNext' and method 'onClick'");
    // castView throws if the view it found is not a LinearLayout.
    target.mWriteverNext = Utils.castView(view, R.id.writever_next, "field 'mWriteverNext'", LinearLayout.class);
    writeverNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone view has no click binding, so only its field is set.
    target.mWriteverPhone = Utils.findRequiredViewAsType(source, R.id.writever_phone, "field 'mWriteverPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.writever_get_verification, "field 'mWriteverGetVerification' and method 'onClick'");
    target.mWriteverGetVerification = Utils.castView(view, R.id.writever_get_verification, "field 'mWriteverGetVerification'", AppGetVerification.class);
    writeverGetVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mWriteverEdMa = null;
    target.mWriteverConnectKf = null;
    target.mWriteverNext = null;
    target.mWriteverPhone = null;
    target.mWriteverGetVerification = null;

    writeverConnectKfView.setOnClickListener(null);
    writeverConnectKfView = null;
    writeverNextView.setOnClickListener(null);
    writeverNextView = null;
    writeverGetVerificationView.setOnClickListener(null);
    writeverGetVerificationView = null;
  }
}
