package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the goods summary above its details, one under the other.
 */
public class SlideDetailsLayout extends LinearLayout {

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
