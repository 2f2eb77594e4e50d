package com.lc.ff51book.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Null-safe text helpers for the values the server sends.
 */
public class TextUtil {

    /**
     * True for null, blank and the text "null".
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /** null becomes "". */
    public static String replaceEmpty(String str) {
        return str == null ? "" : str;
    }

    /** null, blank and "null" become "". */
    public static String replaceEmpty2(String str) {
        return isNull(str) ? "" : str;
    }

    /** A missing number shows as "0". */
    public static String replaceEmptyNumValue(String str) {
        return isNull(str) ? "0" : str;
    }

    /** Text for display: null and "null" show as "". */
    public static String setTextStr(String str) {
        return replaceEmpty2(str);
    }

    /**
     * first, then second in the given colour, then third.
     */
    public static CharSequence getHtmlTextview(Context context, String color, String first, String second, String third) {
        return Html.fromHtml(Html.escapeHtml(replaceEmpty(first)) + "<font color=\"" + color + "\">"
                + Html.escapeHtml(replaceEmpty(second)) + "</font>" + Html.escapeHtml(replaceEmpty(third)));
    }

    /**
     * Puts the image beside the text: 0 left, 1 top, 2 right, 3 bottom; any other side removes
     * the images.
     */
    public static void setTextImg(Context context, TextView textView, int res, int side) {
        Drawable[] drawables = new Drawable[4];
        if (side >= 0 && side < 4) {
            drawables[side] = ContextCompat.getDrawable(context, res);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
