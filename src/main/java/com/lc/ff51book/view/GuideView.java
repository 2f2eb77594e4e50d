/*
 * Inflates each given layout into a page kept in a list and serves the pages through an inline
 * PagerAdapter. The guide ends from a click on the last page or a leftward swipe on it, and both
 * paths go through end, which reports at most once. downX is recorded in both touch methods
 * because a child may consume the down event, which then reaches only onInterceptTouchEvent.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zcx.helper.pager.Guide;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-start guide: one page per layout. Swiping on past the last page, or tapping it,
 * ends the guide.
 */
public class GuideView extends ViewPager {

    private final List<View> pages = new ArrayList<>();
    private Guide.OnEndListener onEndListener;
    private boolean ended;
    private float downX;

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLayoutId(int... layoutIds) {
        for (int id : layoutIds) {
            // Inflated with this as parent only for layout params and not attached;
            // instantiateItem adds the page when the pager needs it.
            View page = LayoutInflater.from(getContext()).inflate(id, this, false);
            pages.add(page);
        }
        // At least one layout id is needed, since the click listener goes on the last page in the
        // list.
        pages.get(pages.size() - 1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                end();
            }
        });
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnEndListener(Guide.OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && getAdapter() != null
                && getCurrentItem() == getAdapter().getCount() - 1 && downX - ev.getX() > getWidth() / 5f) {
            end();
        }
        return super.onTouchEvent(ev);
    }

    private void end() {
        // The ended flag lets end fire once even if both a tap and a swipe happen; a call while no
        // listener is set leaves the flag unset.
        if (!ended && onEndListener != null) {
            ended = true;
            onEndListener.onEnd();
        }
    }
}
