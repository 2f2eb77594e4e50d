package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar at the bottom of a list screen; its buttons come from the layout.
 */
public class AllBarBottomView extends LinearLayout {

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
