/*
 * Shows an already built list of views as pager pages. Each view is its own page key:
 * instantiateItem adds the stored view to the container and returns it, isViewFromObject matches
 * by identity, and destroyItem removes it again. setMlist swaps the list and tells the pager to
 * refresh.
 */
package com.lc.ff51book.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.lc.ff51book.book.adapter.deleadapter.BookGuesstemAdapter;

import java.util.List;

public class ReadBookPagerAdapter extends PagerAdapter {

    private List<View> mlist;

    public void setMlist(List<View> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    private Context mContext;

    BookGuesstemAdapter guessAdapter;
    RecyclerView home_pager_rv;


    public ReadBookPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public ReadBookPagerAdapter(Context context, List<View> list) {
        this.mlist = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the one-argument constructor gives an empty pager
        // until setMlist is called.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the same stored instance each time, so a view must not still be attached
        // elsewhere when the pager asks for it again.
        View view = mlist.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
