/*
 * Binds ChangePswActivity's three password views by id and routes the submit button's clicks to
 * its onClick, and unbind undoes both. A missing or wrongly typed view makes the constructor throw
 * with the field named in the message.
 */
package com.lc.ff51book.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyPassWord;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  /**
   * Kept only so that unbind can remove the submit listener, since the activity has no field for
   * this view.
   */
  private View submitView;

  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    View view;
    target.mChangepswOldpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_oldpsw, "field 'mChangepswOldpsw'", MyPassWord.class);
    target.mChangepswNewpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_newpsw, "field 'mChangepswNewpsw'", MyPassWord.class);
    target.mChangepswAgainpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_againpsw, "field 'mChangepswAgainpsw'", MyPassWord.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    // Rapid repeat taps are filtered before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePswActivity target = this.target;
    // A second call throws, because target is already null. The first call nulls the fields and
    // removes the listener, so the button no longer calls into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangepswOldpsw = null;
    target.mChangepswNewpsw = null;
    target.mChangepswAgainpsw = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
