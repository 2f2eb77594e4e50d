package com.lc.ff51book.utils;

import android.content.Context;

/**
 * Click and size helpers.
 */
public class Utils {

    private static final int MIN_CLICK_DELAY = 500;
    private static long lastClickTime;

    /**
     * False for a tap less than half a second after the last accepted one, so a double tap
     * opens a screen once.
     */
    public static boolean notFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
