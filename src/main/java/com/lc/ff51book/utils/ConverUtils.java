/*
 * Sets view sizes and text sizes, halving or density-scaling the given values before applying
 * them.
 */
package com.lc.ff51book.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 更改控件尺寸和文字大小的类。
 */
public class ConverUtils {
    /**
     * valueDp is halved before the dp conversion; for example, 100 becomes 50 dp, which is 150 px
     * at density 3. The view must already have layout params.
     */
    public static void setViewWidth(Context context, View view, int valueDp) {
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        layoutParams2.width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) (valueDp / 2.0), context.getResources().getDisplayMetrics()));
        view.setLayoutParams(layoutParams2);
    }

    public static void setViewHeight(Context context, View view, int valueDp) {
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        layoutParams2.height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) (valueDp / 2.0), context.getResources().getDisplayMetrics()));
        view.setLayoutParams(layoutParams2);
    }

    /**
     * valuePx is applied as pixels, with no conversion.
     */
    public static void setStatusBarHeight(View view, int valuePx) {
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        layoutParams2.height = valuePx;
        view.setLayoutParams(layoutParams2);
    }

    /**
     * 文字大小
     */
    public static void setTextSizePX(Context context, TextView textView, float textSizePX) {
        // The value is scaled by density and rounded, then passed to setTextSize, which reads it
        // as sp; for example, 14 at density 2 becomes 28 sp.
        final float scale = context.getResources().getDisplayMetrics().density;
        textView.setTextSize((int) (textSizePX * scale + 0.5f));
    }

    /**
     * 文字大小
     */
    public static void setTextSizeDP(Context context, TextView textView, float textSizePX) {
        // Halves and truncates the value before setting it as sp; for example, 25 becomes 12.
        textView.setTextSize((int) (textSizePX / 2.0f));

    }
}
