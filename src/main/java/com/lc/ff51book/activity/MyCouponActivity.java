/*
 * Keeps one fragment per coupon tab and swaps them with hide and show rather than replace, so each
 * fragment keeps its view once it has been shown. Fragments are tagged "coupon" plus their index.
 * This lets the screen reuse the ones the fragment manager restores after recreation instead of
 * adding duplicates.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.lc.ff51book.R;
import com.lc.ff51book.fragment.MyCouponFragment;

/**
 * My coupons: one MyCouponFragment per tab (unused, used, expired).
 */
public class MyCouponActivity extends BaseActivity {

    /**
     * The index is the tab position, 0 to 2, so R.array.coupon_tabs must not have more entries
     * than this.
     */
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        setTitleName(getString(R.string.my_coupon));
        TabLayout tabLayout = findViewById(R.id.my_coupon_tab);
        for (String title : getResources().getStringArray(R.array.coupon_tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Stays null for any tab never opened; showTab creates those on demand.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("coupon" + i);
        }
        // The listener was attached after the tabs were added, so the first tab is shown here
        // directly.
        showTab(0);
    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every existing fragment is hidden first, so only the selected one ends up visible.
        for (Fragment fragment : fragments) {
            if (fragment != null) transaction.hide(fragment);
        }
        if (fragments[position] == null) {
            fragments[position] = MyCouponFragment.newInstance(position);
            transaction.add(R.id.my_coupon_container, fragments[position], "coupon" + position);
        } else {
            transaction.show(fragments[position]);
        }
        // Allows the commit even after the state was saved, where a plain commit() would throw.
        transaction.commitAllowingStateLoss();
    }
}
