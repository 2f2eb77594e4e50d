/*
 * Assigns SettingActivity's labels, avatar and setting rows to its fields with ButterKnife and
 * routes clicks on seventeen views to the activity's single onClick, which tells them apart by id.
 * Ten of those clickable rows are also stored in activity fields and seven are bound for clicks
 * only, while mSettingSoundandbro is stored without a click listener. Each lookup throws
 * IllegalStateException if the id is missing or the view has another type, so every id must exist
 * in the layout in use. unbind nulls the fields, detaches all seventeen listeners and may run only
 * once.
 */
package com.lc.ff51book.activity.general;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.CircleImageView;

/**
 * Binds SettingActivity's rows and labels; every setting row is routed to onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it is null afterwards, and that is what marks the
   * binding as cleared.
   */
  private SettingActivity target;

  /**
   * One view per click binding, kept so unbind can remove each listener, including from the seven
   * views that have no activity field.
   */
  private View settingMyinfomationView;
  private View settingSecurityView;
  private View settingAddressView;
  private View settingCopyrightView;
  private View settingClearView;
  private View settingAboutusView;
  private View settingQuitView;
  private View settingConnectView;
  private View settingFeedbackView;
  private View settingCancellationLayoutView;
  /**
   * From here on, the views are bound only for their clicks, and the activity gets no reference to
   * them.
   */
  private View ourCodeView;
  private View changePayPswView;
  private View checkUpdateView;
  private View changePswView;
  private View privacyPolicyLayoutView;
  private View userAgreementLayoutView;
  private View changeBindPhoneView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout; the activity must have its content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The version label is only read into a field; no click is bound to it.
    target.app_version_tv = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'app_version_tv'", TextView.class);
    // If any lookup throws, binding stops at that point, and the fields assigned before it stay
    // set.
    view = Utils.findRequiredView(source, R.id.setting_myinfomation, "field 'mSettingMyinfomation' and method 'onClick'");
    target.mSettingMyinfomation = Utils.castView(view, R.id.setting_myinfomation, "field 'mSettingMyinfomation'", RelativeLayout.class);
    settingMyinfomationView = view;
    // All the listeners are debouncing ones, so a quick second tap on any bound row is dropped
    // instead of reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = Utils.castView(view, R.id.setting_security, "field 'mSettingSecurity'", RelativeLayout.class);
    settingSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_address, "field 'mSettingAddress' and method 'onClick'");
    target.mSettingAddress = Utils.castView(view, R.id.setting_address, "field 'mSettingAddress'", RelativeLayout.class);
    settingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_copyright, "field 'mSettingCopyRight' and method 'onClick'");
    target.mSettingCopyRight = Utils.castView(view, R.id.setting_copyright, "field 'mSettingCopyRight'", RelativeLayout.class);
    settingCopyrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'mSettingClear' and method 'onClick'");
    target.mSettingClear = Utils.castView(view, R.id.setting_clear, "field 'mSettingClear'", RelativeLayout.class);
    settingClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'mSettingAboutus' and method 'onClick'");
    target.mSettingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'mSettingAboutus'", RelativeLayout.class);
    settingAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quit row goes through the same onClick as the others; what quitting does is decided
    // there, by id.
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'mSettingQuit' and method 'onClick'");
    target.mSettingQuit = Utils.castView(view, R.id.setting_quit, "field 'mSettingQuit'", RelativeLayout.class);
    settingQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_connect, "field 'mSettingConnect' and method 'onClick'");
    target.mSettingConnect = Utils.castView(view, R.id.setting_connect, "field 'mSettingConnect'", RelativeLayout.class);
    settingConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Avatar, nickname, username and crash_tv are display-only: they get fields but no listeners.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'avatar'", CircleImageView.class);
    target.mSettingNickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'mSettingNickname'", TextView.class);
    target.mSettingUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mSettingUsername'", TextView.class);
    target.crash_tv = Utils.findRequiredViewAsType(source, R.id.crash_tv, "field 'crash_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback' and method 'onClick'");
    target.mSettingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'mSettingFeedback'", RelativeLayout.class);
    settingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to a field without a click listener, so taps on this row do not reach onClick through
    // this binding.
    target.mSettingSoundandbro = Utils.findRequiredViewAsType(source, R.id.setting_soundandbro, "field 'mSettingSoundandbro'", RelativeLayout.class);
    // The field name and the id differ here: the field mSettingCancellation is bound to
    // setting_cancellation_layout, and the description names the field for the error message.
    view = Utils.findRequiredView(source, R.id.setting_cancellation_layout, "field 'mSettingCancellation' and method 'onClick'");
    target.mSettingCancellation = Utils.castView(view, R.id.setting_cancellation_layout, "field 'mSettingCancellation'", RelativeLayout.class);
    settingCancellationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no activity field receives this view; the view
    // is held in ourCodeView alone.
    view = Utils.findRequiredView(source, R.id.our_code, "method 'onClick'");
    ourCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pay_psw, "method 'onClick'");
    changePayPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_update, "method 'onClick'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_psw, "method 'onClick'");
    changePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_layout, "method 'onClick'");
    privacyPolicyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user agreement row, like the privacy policy row before it, is click-only, as is the rest
    // of this group.
    view = Utils.findRequiredView(source, R.id.user_agreement_layout, "method 'onClick'");
    userAgreementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_bind_phone, "method 'onClick'");
    changeBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above rejects every later call.
    this.target = null;

    // Sixteen activity fields are nulled so the activity keeps no views after unbinding; the seven
    // click-only views never had fields.
    target.app_version_tv = null;
    target.mSettingMyinfomation = null;
    target.mSettingSecurity = null;
    target.mSettingAddress = null;
    target.mSettingCopyRight = null;
    target.mSettingClear = null;
    target.mSettingAboutus = null;
    target.mSettingQuit = null;
    target.mSettingConnect = null;
    target.avatar = null;
    target.mSettingNickname = null;
    target.mSettingUsername = null;
    target.crash_tv = null;
    target.mSettingFeedback = null;
    target.mSettingSoundandbro = null;
    target.mSettingCancellation = null;

    // Each stored view loses its listener, which reaches target through the anonymous class, and
    // then the stored reference itself is dropped.
    settingMyinfomationView.setOnClickListener(null);
    settingMyinfomationView = null;
    settingSecurityView.setOnClickListener(null);
    settingSecurityView = null;
    settingAddressView.setOnClickListener(null);
    settingAddressView = null;
    settingCopyrightView.setOnClickListener(null);
    settingCopyrightView = null;
    settingClearView.setOnClickListener(null);
    settingClearView = null;
    settingAboutusView.setOnClickListener(null);
    settingAboutusView = null;
    settingQuitView.setOnClickListener(null);
    settingQuitView = null;
    settingConnectView.setOnClickListener(null);
    settingConnectView = null;
    settingFeedbackView.setOnClickListener(null);
    settingFeedbackView = null;
    settingCancellationLayoutView.setOnClickListener(null);
    settingCancellationLayoutView = null;
    // The click-only views are detached the same way; these stored references are the only way
    // this binding can reach them.
    ourCodeView.setOnClickListener(null);
    ourCodeView = null;
    changePayPswView.setOnClickListener(null);
    changePayPswView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    changePswView.setOnClickListener(null);
    changePswView = null;
    privacyPolicyLayoutView.setOnClickListener(null);
    privacyPolicyLayoutView = null;
    userAgreementLayoutView.setOnClickListener(null);
    userAgreementLayoutView = null;
    // This is the last listener removed; after it, the binding holds no views and no activity.
    changeBindPhoneView.setOnClickListener(null);
    changeBindPhoneView = null;
  }
}
