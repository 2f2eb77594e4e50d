package com.lc.ff51book.view.indicator;

import android.content.Context;

/**
 * A tab title whose colour is set when its page is reached.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
