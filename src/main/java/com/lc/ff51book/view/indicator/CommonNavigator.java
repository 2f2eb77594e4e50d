/*
 * Lays the adapter's titles out in equal-weight slots and stacks the adapter's indicator view on
 * top. After every layout it hands the indicator the title views so it can read their edges;
 * scroll events go to the indicator, and a page selection recolours every title through
 * IPagerTitleView. Titles and the indicator must also be Views, since they are cast when added.
 */
package com.lc.ff51book.view.indicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab titles side by side in equal widths, with the indicator drawn over them.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int count;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // A repeat setAdapter drops the old titles and indicator first.
        titleContainer.removeAllViews();
        if (indicator != null) {
            removeView((View) indicator);
        }
        count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Width 0 with weight 1 splits the row evenly: 4 titles across 400 px get 100 px each.
            titleContainer.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(0);
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Titles have real edges only after layout, so the indicator is fed here, not in
        // setAdapter.
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            List<View> titles = new ArrayList<>();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                titles.add(titleContainer.getChildAt(i));
            }
            indicator.onTitlesLaidOut(titles);
        }
    }

    void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    void onPageSelected(int position) {
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        // Snaps the indicator onto the selected title with no offset.
        onPageScrolled(position, 0);
    }
}
