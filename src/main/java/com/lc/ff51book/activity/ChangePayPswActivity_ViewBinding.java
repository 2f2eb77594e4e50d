/*
 * Looks up ChangePayPswActivity's three password views by id under the given root and stores them
 * in its fields, and unbind clears them again. No click listeners are set here, because the
 * activity's action comes through onRightClick.
 */
package com.lc.ff51book.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.PayPasswordView;

public class ChangePayPswActivity_ViewBinding implements Unbinder {
  private ChangePayPswActivity target;

  public ChangePayPswActivity_ViewBinding(ChangePayPswActivity target) {
    // The one-argument form uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPswActivity_ViewBinding(ChangePayPswActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a PayPasswordView, naming the
    // field.
    target.mChangepswOldpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_oldpsw, "field 'mChangepswOldpsw'", PayPasswordView.class);
    target.mChangepswNewpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_newpsw, "field 'mChangepswNewpsw'", PayPasswordView.class);
    target.mChangepswAgainpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_againpsw, "field 'mChangepswAgainpsw'", PayPasswordView.class);
  }

  @Override
  public void unbind() {
    ChangePayPswActivity target = this.target;
    // Calling unbind a second time throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangepswOldpsw = null;
    target.mChangepswNewpsw = null;
    target.mChangepswAgainpsw = null;
  }
}
