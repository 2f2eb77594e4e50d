/*
 * Registers a pager listener that forwards every scroll position with its offset, and each
 * selected page, to the indicator, which hands them to its navigator; each call to bind adds one
 * more listener.
 */
package com.lc.ff51book.view.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps a tab strip in step with its pager.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
