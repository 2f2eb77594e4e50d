/*
 * Fixes the look of the inherited countdown view through its style hooks: black boxes with a black
 * stroke, white figures, text size 9 and corner radius 3; all other behaviour comes from
 * BaseCountDownTimerView.
 */
package com.lc.ff51book.view.timer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flash-sale countdown on the home page: white figures on black boxes.
 */
public class HomeRushTimerView extends BaseCountDownTimerView {

    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getBackgroundColor() {
        return "#000000";
    }

    @Override
    protected String getTextColor() {
        return "#FFFFFF";
    }

    @Override
    protected int getTextSize() {
        return 9;
    }

    @Override
    protected String getStrokeColor() {
        return "#000000";
    }

    @Override
    protected int getCornerRadius() {
        return 3;
    }
}
