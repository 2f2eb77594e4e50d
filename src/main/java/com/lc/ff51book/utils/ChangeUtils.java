/*
 * Applies the app's theme colors to views: text color, GradientDrawable fill and stroke, plain
 * backgrounds and ImageView color filters. Most methods read a hex color string saved in
 * MyApplication.basePreferences and fall back to a color resource when it is empty; others take
 * the color directly. A saved string must be one that Color.parseColor accepts, or it throws
 * IllegalArgumentException. Every method that casts getBackground() needs the background to be a
 * GradientDrawable, or a ClassCastException follows.
 */
package com.lc.ff51book.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;

public class ChangeUtils {

    /**
     * color is a color resource id resolved through the view's resources, not a packed ARGB value.
     */
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(textView.getResources().getColor(color));
    }

    /***
     * 使用保存的主题色，未设置时使用 R.color.main_color
     * **/
    public static void setTextColor(TextView textView) {
        // A null or empty saved string counts as unset; for example, a saved "#FF5722" is parsed,
        // while "" falls back to R.color.main_color.
        if (TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())) {
            textView.setTextColor(textView.getResources().getColor(R.color.main_color));
        } else {
            textView.setTextColor(Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        }

    }

    /**
     * Changes only the fill of the GradientDrawable background and keeps its shape and corners.
     */
    public static void setViewColor(View view) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())) {
            ((GradientDrawable) view.getBackground()).setColor(view.getResources().getColor(R.color.main_color));
        } else {
            ((GradientDrawable) view.getBackground()).setColor(Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        }

    }

    /**
     * Unlike setTextColor(TextView, int), color here is already an ARGB value and is applied as
     * is.
     */
    public static void setViewColor(View view, int color) {
        ((GradientDrawable) view.getBackground()).setColor(color);
    }

    /**
     * Unless the background is already a color drawable, it is replaced by a plain color one, so a
     * shape's corners are lost; setViewColor keeps the shape.
     */
    public static void setViewBackground(View view) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())) {
            view.setBackgroundColor(view.getResources().getColor(R.color.main_color));
        } else {
            view.setBackgroundColor(Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        }

    }

    /**
     * Works like setViewBackground, but uses the saved second color, with R.color.f79 as the
     * fallback.
     */
    public static void setViewBackgroundS(View view) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getSecondColor())) {
            view.setBackgroundColor(view.getResources().getColor(R.color.f79));
        } else {
            view.setBackgroundColor(Color.parseColor(MyApplication.basePreferences.getSecondColor()));
        }
    }


    /**
     * borderSize is in pixels, as GradientDrawable.setStroke takes it, and color is an ARGB value.
     */
    public static void setStrokeColor(View textView, int borderSize, int color) {
        ((GradientDrawable) textView.getBackground()).setStroke(borderSize, color);
    }

    /**
     * The TextView and View overloads behave the same; the stroke color follows the same
     * saved-or-fallback rule as setTextColor(TextView).
     */
    public static void setstroke(TextView textView, int borderSize) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())) {
            ((GradientDrawable) textView.getBackground()).setStroke(borderSize, textView.getResources().getColor(R.color.main_color));
        } else {
            ((GradientDrawable) textView.getBackground()).setStroke(borderSize, Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        }
    }

    public static void setstroke(View view, int borderSize) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())) {
            ((GradientDrawable) view.getBackground()).setStroke(borderSize, view.getResources().getColor(R.color.main_color));
        } else {
            ((GradientDrawable) view.getBackground()).setStroke(borderSize, Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        }
    }

    /**
     * Strokes with the theme color, then always fills with R.color.fe, whatever the theme.
     */
    public static void setstrokeAndBackground(TextView textView, int borderSize) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())) {
            ((GradientDrawable) textView.getBackground()).setStroke(borderSize, textView.getResources().getColor(R.color.main_color));
        } else {
            ((GradientDrawable) textView.getBackground()).setStroke(borderSize, Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        }
        ((GradientDrawable) textView.getBackground()).setColor(textView.getResources().getColor(R.color.fe));
    }

    public static void setstrokeAndBackground(View view, int borderSize) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())) {
            ((GradientDrawable) view.getBackground()).setStroke(borderSize, view.getResources().getColor(R.color.main_color));
        } else {
            ((GradientDrawable) view.getBackground()).setStroke(borderSize, Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        }
        ((GradientDrawable) view.getBackground()).setColor(view.getResources().getColor(R.color.fe));
    }


    /**
     * color is an ARGB value; setImageColorNew is the variant that takes a resource id.
     */
    public static void setImageColor(ImageView src, int color) {
        src.setColorFilter(color);
    }

    public static void setImageColorNew(ImageView src, int color) {
        src.setColorFilter(src.getResources().getColor(color));
    }

    /**
     * Uses the saved image color, not the text color, with R.color.main_color as the fallback.
     */
    public static void setImageColor(ImageView src) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getImageColor())) {
            src.setColorFilter(src.getContext().getResources().getColor(R.color.main_color));
        } else {
            if(src!=null)
                src.setColorFilter(Color.parseColor(MyApplication.basePreferences.getImageColor()));
        }
    }

    /**
     * With no saved image color, the current filter is left untouched. Otherwise the color is
     * blended with the given PorterDuff mode; for example, SRC_IN tints only the opaque pixels.
     */
    public static void setImageColor(ImageView src, PorterDuff.Mode mode) {
        if (TextUtils.isEmpty(MyApplication.basePreferences.getImageColor())) {
            // 未保存图片颜色时保持原样
        } else {
            src.setColorFilter(new PorterDuffColorFilter(Color.parseColor(MyApplication.basePreferences.getImageColor()), mode));
        }
    }

    /**
     * Behaves the same as setImageColor(ImageView, int); setImageColorGrayNew is the resource-id
     * variant.
     */
    public static void setImageColorGray(ImageView src, int color) {
        src.setColorFilter(color);
    }

    public static void setImageColorGrayNew(ImageView src, int color) {
        src.setColorFilter(src.getResources().getColor(color));
    }

    /**
     * Applies a fixed hex color regardless of the saved theme.
     */
    public static void setImageColorDefeault(ImageView src) {
        src.setColorFilter(Color.parseColor("#666666"));
    }

    /**
     * Passing null removes any color filter, so the image shows its own colors.
     */
    public static void setImageColorNull(ImageView src) {
        src.setColorFilter(null);
    }
}
