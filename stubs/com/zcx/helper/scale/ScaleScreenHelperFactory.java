// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zcx.helper.util.UtilApp;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Screen scaling against a 750 px wide design: design pixels become screen pixels in proportion
 * to the screen width. Layouts are written in dp at half the design values (375 dp wide), and
 * loadViewGroup stretches an inflated tree by the same proportion.
 */
public class ScaleScreenHelperFactory {

    private static final int DESIGN_WIDTH = 750;
    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();
    private final Set<View> scaled = Collections.newSetFromMap(new WeakHashMap<>());

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    /** Design pixels to screen pixels. */
    public int getWidthHeight(int designPx) {
        return Math.round(designPx * ratio());
    }

    /** A design text size to screen pixels (for TypedValue.COMPLEX_UNIT_PX). */
    public float getSize(int designPx) {
        return designPx * ratio();
    }

    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /** Scales the tree's fixed sizes, margins, paddings and text sizes in place, once; returns the root. */
    public ViewGroup loadViewGroup(ViewGroup root) {
        if (scaled.add(root)) {
            DisplayMetrics m = metrics();
            scale(root, m.widthPixels / (DESIGN_WIDTH / 2f * m.density));
        }
        return root;
    }

    private static void scale(View v, float s) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) {
                lp.width = Math.round(lp.width * s);
            }
            if (lp.height > 0) {
                lp.height = Math.round(lp.height * s);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                mp.setMargins(Math.round(mp.leftMargin * s), Math.round(mp.topMargin * s),
                        Math.round(mp.rightMargin * s), Math.round(mp.bottomMargin * s));
            }
        }
        v.setPadding(Math.round(v.getPaddingLeft() * s), Math.round(v.getPaddingTop() * s),
                Math.round(v.getPaddingRight() * s), Math.round(v.getPaddingBottom() * s));
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * s);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scale(((ViewGroup) v).getChildAt(i), s);
            }
        }
    }

    private static float ratio() {
        return metrics().widthPixels / (float) DESIGN_WIDTH;
    }

    private static DisplayMetrics metrics() {
        return (UtilApp.app() != null ? UtilApp.app().getResources() : Resources.getSystem()).getDisplayMetrics();
    }
}
