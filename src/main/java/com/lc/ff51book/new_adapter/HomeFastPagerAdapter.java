/*
 * Pages a ViewPager over a fixed list of ready-made views. Each page is the view at its index; it
 * is added to the container when shown and removed when destroyed.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HomeFastPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<View> mlist;
    RecyclerView home_pager_top,home_pager_bottom;

    public HomeFastPagerAdapter(List<View> list, Context mContext) {
        this.mlist = list;
        this.mContext = mContext;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mlist.get(position);
        container.addView(view);
        // The page view itself is returned as the key object, which lets isViewFromObject compare
        // by identity.
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The adapter stores the caller's list reference, so that list's size at call time decides
        // the page count.
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
