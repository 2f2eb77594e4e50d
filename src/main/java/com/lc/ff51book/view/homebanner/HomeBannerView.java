/*
 * Shows banner pages in a ViewPager with a row of dots laid over its bottom edge, and turns pages
 * on a main-looper timer. setPages builds all page views at once from creator-made holders, adds
 * one dot per page and installs an adapter over that list; the page-change listener repaints the
 * dots. start posts the turn runnable, which re-posts itself every delayedTime ms while there are
 * two or more pages; detaching from the window cancels it.
 */
package com.lc.ff51book.view.homebanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages that turns by itself, with a row of dots at the bottom marking the page.
 */
public class HomeBannerView extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pages = new ArrayList<>();
    private int unselectRes;
    private int selectRes;
    /**
     * Milliseconds between turns; read at each post, so a change applies from the next one.
     */
    private int delayedTime = 3000;
    private boolean loop = true;

    /**
     * E.g. three pages showing index 2: next is 3; with loop on, the pager jumps to 3 % 3 = 0
     * without animation, since smooth scrolling is asked only when next < size. With loop off
     * nothing moves but the runnable keeps re-posting. With fewer than two pages it stops posting,
     * so start must run again.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                int next = pager.getCurrentItem() + 1;
                if (next < pages.size() || loop) {
                    pager.setCurrentItem(next % pages.size(), next < pages.size());
                }
                handler.postDelayed(this, delayedTime);
            }
        }
    };

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /** The dot images of the other pages and of the page shown. */
    public void setIndicatorRes(int unselectRes, int selectRes) {
        this.unselectRes = unselectRes;
        this.selectRes = selectRes;
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicator.setPadding(left, top, right, bottom);
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /**
     * Makes a page for each entry with a new holder from the creator.
     *
     * @param pageMargin  space between pages, in pixels
     * @param loop        whether the last page turns on to the first
     * @param transformer how pages move while turning; null for sliding
     */
    public <T> void setPages(List<T> data, MYHolderCreator<? extends MYViewHolder<T>> creator, int pageMargin, boolean loop,
                             ViewPager.PageTransformer transformer) {
        // Pages and dots are rebuilt together, so dot i always belongs to page i.
        this.loop = loop;
        pages.clear();
        indicator.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            MYViewHolder<T> holder = creator.createViewHolder();
            View page = holder.createView(getContext());
            holder.onBind(getContext(), i, data.get(i));
            pages.add(page);
            ImageView dot = new ImageView(getContext());
            // Plain pixels, not dp.
            dot.setPadding(4, 0, 4, 0);
            indicator.addView(dot);
        }
        pager.setPageMargin(pageMargin);
        pager.setPageTransformer(false, transformer);
        pager.setAdapter(new PagerAdapter() {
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
                View page = pages.get(position);
                // addView throws if the view already has a parent, so a page still held by an old
                // container is detached before it is added again.
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Set by hand because a fresh adapter opens on page 0 without the listener's
        // onPageSelected being called.
        showIndicator(0);
    }

    /** Starts turning the pages. */
    public void start() {
        // Removing first leaves at most one pending turn however often start is called.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, delayedTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == position ? selectRes : unselectRes;
            // A resource of 0 means none was given, so before setIndicatorRes the dots stay blank.
            if (res != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(res);
            }
        }
    }
}
