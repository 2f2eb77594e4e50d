/*
 * Centres one grey hint text and makes the whole layout clickable, forwarding each tap to the
 * registered OnClickErrorListener.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown in place of content that is empty or failed to load; a tap asks to load again.
 */
public class ErrorView extends LinearLayout {

    private OnClickErrorListener onClickErrorListener;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText("暂无内容，点击重试");
        text.setTextColor(Color.GRAY);
        addView(text);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored instead of failing; only the latest
                // listener given to setOnClickErrorListener is called.
                if (onClickErrorListener != null) {
                    onClickErrorListener.onErrorClick();
                }
            }
        });
    }

    public void setOnClickErrorListener(OnClickErrorListener onClickErrorListener) {
        this.onClickErrorListener = onClickErrorListener;
    }

    /**
     * Single-method callback reporting a tap anywhere on the view.
     */
    public interface OnClickErrorListener {
        void onErrorClick();
    }
}
