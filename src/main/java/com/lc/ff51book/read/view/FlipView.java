package com.lc.ff51book.read.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Shows a window of two page bitmaps. While prePageOver is false the first page is shown,
 * otherwise the second. A tap on the left or right third turns the page, and so does a swipe
 * in flip style 0 (style 1 turns by taps only); a tap in the
 * middle calls onFoldViewClicked. Turning past the window asks the listener for the next window
 * (null: no more pages in the chapter, then onPageOverFirstTouch's onLast/onFirst is called).
 */
public class FlipView extends View {

    public interface OnPageFlippedListener {
        List<Bitmap> onNextPageFlipped();

        List<Bitmap> onPrePageFlipped();

        void onFlipStarted();

        void onFoldViewClicked();
    }

    public interface OnPageOverFirstTouch {
        void onLast();

        void onFirst();
    }

    /** Where the current touch went down. */
    public PointF mTouch = new PointF();
    private List<Bitmap> pages;
    private boolean prePageOver;
    private int flipStyle;
    private OnPageFlippedListener flippedListener;
    private OnPageOverFirstTouch overListener;

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateBitmapList(List<Bitmap> pages) {
        this.pages = pages;
        invalidate();
    }

    public void setPrePageOver(boolean prePageOver) {
        this.prePageOver = prePageOver;
        invalidate();
    }

    public boolean isPrePageOver() {
        return prePageOver;
    }

    public void setFlipStyle(int flipStyle) {
        this.flipStyle = flipStyle;
    }

    public void setOnPageFlippedListener(OnPageFlippedListener listener) {
        flippedListener = listener;
    }

    public void setOnPageOverFirstTouch(OnPageOverFirstTouch listener) {
        overListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pages == null || pages.isEmpty()) return;
        Bitmap page = pages.get(prePageOver && pages.size() > 1 ? 1 : 0);
        if (page != null) canvas.drawBitmap(page, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouch.x = event.getX();
            mTouch.y = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mTouch.x;
            if (flipStyle == 0 && Math.abs(dx) > getWidth() / 10f) {
                flip(dx < 0);
            } else if (event.getX() < getWidth() / 3f) {
                flip(false);
            } else if (event.getX() > getWidth() * 2 / 3f) {
                flip(true);
            } else if (flippedListener != null) {
                flippedListener.onFoldViewClicked();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void flip(boolean next) {
        if (flippedListener == null || pages == null) return;
        flippedListener.onFlipStarted();
        if (next) {
            if (prePageOver) {
                if (overListener != null) overListener.onLast();
                return;
            }
            List<Bitmap> list = flippedListener.onNextPageFlipped();
            if (list == null) {
                prePageOver = true;
            } else {
                pages = list;
            }
        } else {
            if (prePageOver) {
                prePageOver = false;
            } else {
                List<Bitmap> list = flippedListener.onPrePageFlipped();
                if (list == null) {
                    if (overListener != null) overListener.onFirst();
                    return;
                }
                pages = list;
            }
        }
        invalidate();
    }
}
