/*
 * Builds the tab bar from the main_tabs titles and the DataList icons at the same index, then
 * shows the first tab. Pages are created the first time they are selected and tagged with their
 * class name, so after recreation findFragmentByTag picks up the pages the system restored instead
 * of adding duplicates. showTab hides every known page and shows the chosen one in a single
 * transaction. The screen stays registered with EventBus while it lives, so a MainItem event can
 * switch tabs, and a "file" extra opens WebActivity over the home tab.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.tab.TabEntity;
import com.lc.ff51book.eventbus.MainItem;
import com.lc.ff51book.fragment.ClassifyFragmentNew;
import com.lc.ff51book.fragment.HHWHomeFragment;
import com.lc.ff51book.fragment.MyFragment;
import com.lc.ff51book.fragment.NearbyShopFragment;
import com.lc.ff51book.utils.DataList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The main screen: five tabs (home, categories, shops, cart, mine) with the icons of DataList.
 * A MainItem event selects the tab at its position.
 */
public class MainNavigationActivity extends BaseActivity {

    /**
     * The page of each tab, created by name through the fragment factory (as the system recreates
     * them).
     */
    private static final String[] TABS = {HHWHomeFragment.class.getName(),
            ClassifyFragmentNew.class.getName(), NearbyShopFragment.class.getName(), "com.lc.ff51book.fragment.ShopCarFragment", MyFragment.class.getName()};

    private CommonTabLayout tabLayout;
    /**
     * One slot per tab, in TABS order; a slot stays null until its page is first shown or
     * restored.
     */
    private final Fragment[] fragments = new Fragment[5];
    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_navigation);
        EventBus.getDefault().register(this);
        titles = getResources().getStringArray(R.array.main_tabs);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Loops over the titles, so main_tabs must not have more entries than either icon array,
        // or the indexing throws.
        for (int i = 0; i < titles.length; i++) {
            tabs.add(new TabEntity(titles[i], DataList.mIconSelectIds[i], DataList.mIconUnselectIds[i]));
        }
        tabLayout = findViewById(R.id.main_tab);
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Restored pages are picked up before the first showTab, so they are hidden instead of
        // added again.
        for (int i = 0; i < TABS.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag(TABS[i]);
        }
        showTab(0);
        // Started from a shared link: its page opens over the home tab.
        String file = getIntent().getStringExtra("file");
        if (!TextUtils.isEmpty(file)) {
            startActivity(new Intent(context, WebActivity.class).putExtra("file", file)
                    .putExtra("goods_name", getIntent().getStringExtra("goods_name")));
        }
    }

    private void showTab(int position) {
        // Out-of-range positions are ignored, e.g. an event with 5 or -1 does nothing.
        if (position < 0 || position >= fragments.length) return;
        // Keeps the tab bar in step when the switch comes from an event rather than a tap.
        tabLayout.setCurrentTab(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) transaction.hide(fragment);
        }
        if (fragments[position] == null) {
            // Created by class name through the fragment factory, the same way the system
            // recreates fragments.
            fragments[position] = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), TABS[position]);
            // Added hidden, then shown: pages such as the mine page load on onHiddenChanged(false).
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragments[position], TABS[position]).hide(fragments[position]).commitNowAllowingStateLoss();
        }
        // The add above was committed synchronously, so the new page is already attached when this
        // transaction shows it.
        transaction.show(fragments[position]);
        // Allows state loss, so a tab switch after the state is saved does not throw; that
        // visibility change may then not be saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Delivered on the main thread, so showTab can touch views and fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem item) {
        showTab(item.position);
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
