/*
 * Serves a list of ready-made page views to a ViewPager, adding each one to the container when the
 * pager asks for it and removing it when the pager drops it; the view itself is the page key.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.lc.ff51book.book.adapter.deleadapter.BookGuesstemAdapter;

import java.util.List;

public class HomeViewPagerAdapter extends PagerAdapter {

    private List<View> mlist;
    private Context mContext;
    BookGuesstemAdapter guessAdapter;
    RecyclerView home_pager_rv;

    public HomeViewPagerAdapter(Context mContext,List<View> mlist) {
        this.mlist=mlist;
        this.mContext = mContext;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view is returned as its own key, which isViewFromObject then matches by
        // identity.
        View view = mlist.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return mlist==null? 0: mlist.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
