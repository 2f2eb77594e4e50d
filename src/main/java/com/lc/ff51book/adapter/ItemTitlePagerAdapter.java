/*
 * Serves a fixed list of fragments to a ViewPager with the title at the same index of titles.
 * getCount follows the fragment list, so a shorter titles array throws in getPageTitle.
 */
package com.lc.ff51book.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zcx.helper.fragment.AppV4Fragment;

import java.util.List;

/**
 * Pages of fragments with a title each (titles[i] for fragments.get(i)).
 */
public class ItemTitlePagerAdapter extends FragmentPagerAdapter {

    private final List<AppV4Fragment> fragments;
    private final String[] titles;

    public ItemTitlePagerAdapter(FragmentManager fm, List<AppV4Fragment> fragments, String[] titles) {
        // Only the visible page is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
