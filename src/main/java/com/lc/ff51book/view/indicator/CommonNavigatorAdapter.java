package com.lc.ff51book.view.indicator;

import android.content.Context;

/**
 * Gives a CommonNavigator its tab count, titles and indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
