package com.lc.ff51book.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerUtils {

    /** For a tab strip that scrolls sideways. */
    public static LinearLayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
