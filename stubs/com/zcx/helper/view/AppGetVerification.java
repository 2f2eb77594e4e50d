// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The "get code" button: startCountDown disables it and counts 60 s down on it, then restores it. */
public class AppGetVerification extends AppCompatTextView {

    private static final int SECONDS = 60;
    private CharSequence idleText;
    private int left;
    private final Runnable tick = this::tick;

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (left > 0) {
            return;
        }
        idleText = getText();
        left = SECONDS;
        setEnabled(false);
        tick();
    }

    private void tick() {
        if (left <= 0) {
            setText(idleText);
            setEnabled(true);
            return;
        }
        setText(left + "s");
        left--;
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        if (left > 0) {
            left = 0;
            tick();
        }
        super.onDetachedFromWindow();
    }
}
