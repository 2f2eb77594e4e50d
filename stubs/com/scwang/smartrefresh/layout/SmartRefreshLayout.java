// Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): pull-to-refresh / pull-up-to-load layout, written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view. Pulling the content down past {@link #triggerDistance} while it is at its top
 * starts a refresh, pulling it up at its bottom starts a load-more; the content stays offset until
 * finishRefresh / finishLoadMore. Load-more is on once a load-more listener is set, unless disabled;
 * the multi-purpose listener hears both besides the other listeners. Scrolling the content to its end
 * also starts a load-more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final int triggerDistance;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSet = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private int state = IDLE;
    private float downY;
    private float offset;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != getChildAt(0)) return;
        child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (state == IDLE && !dragging && enableLoadMore && y - oldY > 0 && !v.canScrollVertically(1)) {
                state = LOADING;
                notifyLoadMore();
            }
        });
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)
                        || dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                if (dy > 0 && !enableRefresh || dy < 0 && !enableLoadMore) dy = 0;
                moveTo(Math.max(-2 * triggerDistance, Math.min(2 * triggerDistance, dy)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= triggerDistance) {
                    startRefresh();
                } else if (offset <= -triggerDistance) {
                    startLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float y) {
        offset = y;
        View content = content();
        if (content != null) content.setTranslationY(y);
    }

    private void startRefresh() {
        state = REFRESHING;
        moveTo(triggerDistance);
        // With neither listener set, the library ends the refresh by itself after a few seconds,
        // while this stub stays refreshing until finishRefresh.
        if (refreshListener != null) refreshListener.onRefresh(this);
        // The library's multi-purpose listener also hears header and footer moves and state
        // changes, while this stub calls only its onRefresh and onLoadMore.
        if (multiPurposeListener != null) multiPurposeListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = LOADING;
        moveTo(-triggerDistance);
        notifyLoadMore();
    }

    private void notifyLoadMore() {
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiPurposeListener != null) multiPurposeListener.onLoadMore(this);
    }

    private void finish(int which, int delayed) {
        Runnable reset = () -> {
            if (state == which) {
                state = IDLE;
                moveTo(0);
            }
        };
        // The content jumps back without animation, unlike the library's animated return.
        if (delayed > 0) postDelayed(reset, delayed); else reset.run();
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The library's no-argument finishRefresh waits out a short minimum time after the refresh
        // opened, while this stub resets at once.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(REFRESHING, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(LOADING, delayed);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A null listener turns load-more off again here unless it was set by hand, while the
        // library only ever turns it on.
        if (!loadMoreSet) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /** The first colour fills the area the pulled content uncovers. */
    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        // The library hands these colours to its header and footer, while this stub has neither
        // and uses only the first colour.
        if (colorIds.length > 0) setBackgroundColor(ContextCompat.getColor(getContext(), colorIds[0]));
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }
}
