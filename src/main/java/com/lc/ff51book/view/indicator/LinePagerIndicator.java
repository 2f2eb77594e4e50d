/*
 * Draws a bar along its bottom edge whose ends are blended between the current title and the next
 * by the scroll offset. The navigator supplies the laid-out titles and every scroll position, and
 * each call redraws. In wrap mode a TextView title's bar is narrowed to its measured text, centred
 * in the tab.
 */
package com.lc.ff51book.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A line at the bottom under the title of the page shown; it slides as the pages scroll.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** Mode 0: as wide as the tab; 1: as wide as the title text. */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> titles = new ArrayList<>();
    private int mode;
    private float lineHeight = 6;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before titles are laid out or when the position lies past them.
        if (position >= titles.size()) {
            return;
        }
        float[] now = edges(titles.get(position));
        // The last title has no next one, so it blends with itself and the bar stays still.
        float[] next = position + 1 < titles.size() ? edges(titles.get(position + 1)) : now;
        // E.g. tab 0 at 0-100, tab 1 at 100-200, offset 0.25: left = 0 + 100 × 0.25 = 25 and right
        // = 100 + 100 × 0.25 = 125.
        float left = now[0] + (next[0] - now[0]) * offset;
        float right = now[1] + (next[1] - now[1]) * offset;
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }

    private float[] edges(View title) {
        float left = title.getLeft();
        float right = title.getRight();
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            float text = ((TextView) title).getPaint().measureText(((TextView) title).getText().toString());
            float center = (left + right) / 2;
            left = center - text / 2;
            right = center + text / 2;
        }
        return new float[]{left, right};
    }
}
