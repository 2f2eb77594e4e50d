/*
 * A ViewFlipper that fades from each child to the next every 3000 ms; setViews swaps in a new set
 * of children and runs the flipping only when there are two or more.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Headlines that roll upwards one after another every few seconds.
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // One view or none is left stopped, as stopFlipping above already left it.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
