package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "nothing found" place inside a fragment; nothing(...) reaches it through the screen
 * holding the fragment.
 */
public class AsyFragmentView extends AsyActivityView {

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
