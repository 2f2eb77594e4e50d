/*
 * Draws one circle centred in the view, a grey ring when unchecked or a disc in the colour built
 * from the app's stored red, green and blue values when checked; setCheck stores the state and
 * redraws.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lc.ff51book.MyApplication;

/**
 * A round check mark: a ring, filled in the theme colour when checked.
 */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean check;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side minus 2 px, so the 3 px stroke stays inside the
        // bounds; a 40 by 30 view gives r = 13.
        float r = Math.min(getWidth(), getHeight()) / 2f - 2;
        paint.setStrokeWidth(3);
        paint.setStyle(check ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(check ? Color.rgb(MyApplication.basePreferences.getRed(), MyApplication.basePreferences.getGreen(),
                MyApplication.basePreferences.getBlue()) : Color.LTGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
