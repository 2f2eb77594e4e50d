/*
 * Connects CreateStoreActivity's layout to its fields and sends clicks from six views to the
 * activity's onClick, which tells them apart by view id. Each clickable view is found once, cast
 * into its field and kept in a private field so unbind can later remove its listener; the other
 * views are fetched already typed. Any missing or wrongly typed view makes construction throw, so
 * the layout must contain all fifteen views. unbind clears the target first, so it can run only
 * once.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyPassWord;

public class CreateStoreActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value afterwards marks the binding as released.
   */
  private CreateStoreActivity target;

  /**
   * The six view fields hold the clickable views only so unbind can detach their listeners; the
   * constructor sets which view each one holds.
   */
  private View view7f080276;

  private View view7f08027b;

  private View view7f080278;

  private View view7f080277;

  private View view7f080279;

  private View view7f08027a;

  public CreateStoreActivity_ViewBinding(CreateStoreActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // before ButterKnife.bind in initView.
    this(target, target.getWindow().getDecorView());
  }

  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    View view;
    target.mCreateStoreName = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'mCreateStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_store_type, "field 'select_store_type' and method 'onClick'");
    target.select_store_type = Utils.castView(view, R.id.select_store_type, "field 'select_store_type'", RelativeLayout.class);
    view7f08027b = view;
    // Debounced listener, so repeated clicks in quick succession reach onClick once; every
    // clickable view shares that same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_mainproject, "field 'mCreateStoreMainproject' and method 'onClick'");
    target.mCreateStoreMainproject = Utils.castView(view, R.id.create_store_mainproject, "field 'mCreateStoreMainproject'", RelativeLayout.class);
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_area, "field 'mCreateStoreArea' and method 'onClick'");
    target.mCreateStoreArea = Utils.castView(view, R.id.create_store_area, "field 'mCreateStoreArea'", RelativeLayout.class);
    view7f080277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCreateStoreAddress = Utils.findRequiredViewAsType(source, R.id.create_store_address, "field 'mCreateStoreAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_store_ckxq, "field 'mCreateStoreCkxq' and method 'onClick'");
    target.mCreateStoreCkxq = Utils.castView(view, R.id.create_store_ckxq, "field 'mCreateStoreCkxq'", TextView.class);
    view7f080278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_create, "field 'mCreateStoreCreate' and method 'onClick'");
    target.mCreateStoreCreate = Utils.castView(view, R.id.create_store_create, "field 'mCreateStoreCreate'", TextView.class);
    view7f080279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_fwxy, "field 'mCreateStoreFwxy' and method 'onClick'");
    target.mCreateStoreFwxy = Utils.castView(view, R.id.create_store_fwxy, "field 'mCreateStoreFwxy'", TextView.class);
    view7f08027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_create_store_phone = Utils.findRequiredViewAsType(source, R.id.create_store_phone, "field 'rl_create_store_phone'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    // ll_hot gets no listener here, because the activity attaches its own in initView.
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", RelativeLayout.class);
    // MyPassWord is bound even while its row is hidden; the activity reads it only when the server
    // password state is "0".
    target.myPasswordEt = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'myPasswordEt'", MyPassWord.class);
    target.storePasswordLayout = Utils.findRequiredViewAsType(source, R.id.create_store_password, "field 'storePasswordLayout'", RelativeLayout.class);
    target.create_store_tv = Utils.findRequiredViewAsType(source, R.id.create_store_tv, "field 'create_store_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateStoreActivity target = this.target;
    // The check comes before clearing, so a second unbind throws instead of writing to fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateStoreName = null;
    target.select_store_type = null;
    target.mCreateStoreMainproject = null;
    target.mCreateStoreArea = null;
    target.mCreateStoreAddress = null;
    target.mCreateStoreCkxq = null;
    target.mCreateStoreCreate = null;
    target.mCreateStoreFwxy = null;
    target.rl_create_store_phone = null;
    target.tv_phone = null;
    target.tv_hot = null;
    target.ll_hot = null;
    target.myPasswordEt = null;
    target.storePasswordLayout = null;
    target.create_store_tv = null;

    // Listeners are removed in the same order they were set, releasing the anonymous listeners
    // that reference the activity.
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f080277.setOnClickListener(null);
    view7f080277 = null;
    view7f080278.setOnClickListener(null);
    view7f080278 = null;
    view7f080279.setOnClickListener(null);
    view7f080279 = null;
    view7f08027a.setOnClickListener(null);
    view7f08027a = null;
  }
}
