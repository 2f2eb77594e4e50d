/*
 * Binds the activity's ll and viewPager fields to views found by id in the given root, or in the
 * window's decor view by default. unbind clears both fields and forgets the target.
 */
package com.lc.ff51book.test;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ReadBookActivity_ViewBinding implements Unbinder {
  private ReadBookActivity target;

  public ReadBookActivity_ViewBinding(ReadBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadBookActivity_ViewBinding(ReadBookActivity target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReadBookActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.viewPager = null;
  }
}
