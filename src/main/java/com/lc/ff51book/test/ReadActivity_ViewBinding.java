/*
 * Fills ReadActivity's three @BindView fields by looking up views by id under a root view, and
 * clears them again on unbind. The findRequired helpers throw if a view is missing or has the
 * wrong type.
 */
package com.lc.ff51book.test;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class ReadActivity_ViewBinding implements Unbinder {
    private ReadActivity target;

    public ReadActivity_ViewBinding(ReadActivity target) {
        // With no explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ReadActivity_ViewBinding(ReadActivity target, View source) {
        this.target = target;

        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mBottomBar = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mBottomBar'");
    }

    @Override
    public void unbind() {
        ReadActivity target = this.target;
        // unbind works once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll = null;
        target.viewPager = null;
        target.mBottomBar = null;
    }
}
