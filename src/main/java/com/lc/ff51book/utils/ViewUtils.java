/*
 * Converts sp to pixels using the font-scaled density, rounded to nearest.
 */
package com.lc.ff51book.utils;

import android.content.Context;

public class ViewUtils {

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
