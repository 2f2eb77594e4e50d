/*
 * A WebView set up in every constructor for wide, overview-fit pages and cache-first loading,
 * which also settles touch handling with its grandparent view. On press and release it asks that
 * view not to intercept touches. On a downward move while at the top of the page it allows
 * interception again, using the scroll offset recorded in onScrollChanged.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ItemWebView extends WebView {
    private float oldX;
    public float oldY;
    /**
     * Vertical scroll offset from the last onScrollChanged; 0 means the page is at its top.
     */
    private int scrollY;

    private void init() {
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images are not fetched while this flag is set.
        getSettings().setBlockNetworkImage(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        getSettings().setDisplayZoomControls(false);
    }

    public ItemWebView(Context context) {
        super(context);
        init();
    }

    public ItemWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float threshold = 0;
        float deltaY = 0;
        switch (event.getAction()) {
            // Action 2 is ACTION_MOVE, and threshold 0 means any downward move counts. Example:
            // press at y=100 and move to y=103 with scrollY 0, giving deltaY 3, so the grandparent
            // may take over.
            case 2:
                deltaY = event.getY() - this.oldY;
                event.getX();
                // Let the parent intercept when pulling down at the top of the page
                if ((deltaY > threshold) && (this.scrollY == 0)) {
                    // Requires the view to sit at least two levels deep; the grandparent receives
                    // the request.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            // ACTION_UP blocks interception again, ready for the next gesture.
            case 1:
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // ACTION_DOWN claims the gesture and records the start point. Moves measure from this
            // point, because oldY isn't updated during moves.
            case 0:
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                this.oldY = event.getY();
                this.oldX = event.getX();
                break;
        }
        return super.onTouchEvent(event);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Stored before super so the next touch move sees the current offset.
        this.scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
