/*
 * Wires a SharePasswordDialog to its layout. It assigns every image and text field from a source
 * view and routes clicks on the look and delete views to the dialog's onClick. Those two views are
 * kept in their own fields so that unbind can detach their click listeners and null every dialog
 * field. unbind may run only once.
 */
package com.lc.ff51book.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class SharePasswordDialog_ViewBinding implements Unbinder {
  private SharePasswordDialog target;

  /**
   * Keeps the look view so unbind can remove its click listener.
   */
  private View view2131365179;

  /**
   * Keeps the delete view for the same reason.
   */
  private View view2131365176;

  public SharePasswordDialog_ViewBinding(SharePasswordDialog target) {
    // Uses the decor view, so the dialog's content must already be set. The dialog's constructor
    // guarantees this.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public SharePasswordDialog_ViewBinding(final SharePasswordDialog target, View source) {
    this.target = target;

    View view;
    target.mSharePswGoodiv = Utils.findRequiredViewAsType(source, R.id.share_psw_goodiv, "field 'mSharePswGoodiv'", ImageView.class);
    target.mSharePswAvatar = Utils.findRequiredViewAsType(source, R.id.share_psw_avatar, "field 'mSharePswAvatar'", ImageView.class);
    target.mSharePswNickname = Utils.findRequiredViewAsType(source, R.id.share_psw_nickname, "field 'mSharePswNickname'", TextView.class);
    target.mSharePswGoodsname = Utils.findRequiredViewAsType(source, R.id.share_psw_goodsname, "field 'mSharePswGoodsname'", TextView.class);
    target.mSharePswPrice = Utils.findRequiredViewAsType(source, R.id.share_psw_price, "field 'mSharePswPrice'", TextView.class);
    // The view is looked up once and used twice, first cast into the field and then given the
    // listener. The quoted text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.share_psw_look, "field 'mSharePswLook' and method 'onClick'");
    target.mSharePswLook = Utils.castView(view, R.id.share_psw_look, "field 'mSharePswLook'", TextView.class);
    view2131365179 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the dialog's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_psw_delete, "field 'mSharePswDelete' and method 'onClick'");
    target.mSharePswDelete = Utils.castView(view, R.id.share_psw_delete, "field 'mSharePswDelete'", ImageView.class);
    view2131365176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePasswordDialog target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSharePswGoodiv = null;
    target.mSharePswAvatar = null;
    target.mSharePswNickname = null;
    target.mSharePswGoodsname = null;
    target.mSharePswPrice = null;
    target.mSharePswLook = null;
    target.mSharePswDelete = null;

    // Removing the listeners means the views no longer hold a reference to the dialog.
    view2131365179.setOnClickListener(null);
    view2131365179 = null;
    view2131365176.setOnClickListener(null);
    view2131365176 = null;
  }
}
