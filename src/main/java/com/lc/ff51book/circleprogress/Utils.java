/*
 * Converts dp and sp measurements to pixel floats using the display metrics of the given
 * Resources.
 */
package com.lc.ff51book.circleprogress;

import android.content.res.Resources;

public final class Utils {
    private Utils() {

    }

    // 将dp为单位的值转换为px(像素)
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // The added 0.5 makes a later int cast round to nearest: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, which casts to 5.
        return dp * scale + 0.5f;
    }

    // 将sp为单位的值转换为px(像素)
    public static float sp2px(Resources resources, float sp) {
        // scaledDensity also folds in the user's font-size setting, and no rounding offset is
        // added here.
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }
}
