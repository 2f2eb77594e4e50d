/*
 * Draws a white × at text size 24, centred, and finishes the hosting activity when tapped. The tap
 * only acts when the view's context is an Activity; otherwise nothing happens.
 */
package com.lc.ff51book.liveroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Close button of the live room's upper-right slot: leaves the room's screen.
 */
public class LiveRoomCloseView extends AppCompatTextView {

    public LiveRoomCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("×");
        setTextSize(24);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) ((Activity) getContext()).finish();
            }
        });
    }
}
