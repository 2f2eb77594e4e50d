/*
 * Splits the width into five equal cells and draws one dot in each, orange for the first select
 * cells and grey for the rest.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rating of up to five: that many filled dots, the rest grey.
 */
public class EvaluateStartView extends View {

    private static final int MAX = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int select;

    public EvaluateStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelect(int select) {
        // Clamped to 0 through 5, so setSelect(7) fills all five dots and setSelect(-1) fills
        // none.
        this.select = Math.max(0, Math.min(MAX, select));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) MAX;
        // The radius fits the smaller of cell width and view height; a 200 by 30 view gives cell
        // 40 and r = 14.
        float r = Math.min(cell, getHeight()) / 2f - 1;
        for (int i = 0; i < MAX; i++) {
            paint.setColor(i < select ? Color.rgb(0xF7, 0x9A, 0x1E) : Color.LTGRAY);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, r, paint);
        }
    }
}
