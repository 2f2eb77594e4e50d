package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager inside a list that takes the height of the page shown, so short and long pages both
 * fit without scrolling inside.
 */
public class ContentViewPager extends ViewPager {

    private final SparseArray<View> pages = new SparseArray<>();

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    public void clearMap() {
        pages.clear();
    }

    /**
     * Takes the height of the page registered under position and shows page current.
     */
    public void resetHeight(int position, int current) {
        View page = pages.get(position);
        if (page == null) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = page.getMeasuredHeight();
            setLayoutParams(params);
        }
        if (getAdapter() != null && current < getAdapter().getCount()) {
            setCurrentItem(current, false);
        }
    }
}
