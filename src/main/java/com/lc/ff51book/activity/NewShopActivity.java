/*
 * Opens one store. A header request fills the title, name and logo, while three tab fragments
 * under a ViewPager show the store's content. The store id is kept in the static shop_id, which
 * the tabs read, so it is assigned before anything else in onCreate. A pull-up is relayed over
 * EventBus as a NewShopEvent carrying the shown tab index and the refresh layout, and this screen
 * never ends the load-more itself.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lc.ff51book.R;
import com.lc.ff51book.adapter.ItemTitlePagerAdapter;
import com.lc.ff51book.conn.ShopHeadPost;
import com.lc.ff51book.eventbus.NewShopEvent;
import com.lc.ff51book.fragment.NewShopClassfyFragment;
import com.lc.ff51book.fragment.NewShopHomeFragment;
import com.lc.ff51book.fragment.NewShopNewFragment;
import com.lc.ff51book.recycler.item.ShopTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A store ("integral_order_id" = store id): its logo and name over three tabs, the store's home,
 * its categories and its new arrivals. Pulling up asks the shown tab for its next page (NewShopEvent
 * 0 home, 1 categories, 2 new).
 * The title-bar icon searches this store's goods.
 */
public class NewShopActivity extends BaseActivity {

    /** The store shown; the tabs read it when they load. */
    public static String shop_id;

    /**
     * Kept as a field so the load-more listener can read the current tab.
     */
    private ViewPager pager;

    private ShopHeadPost shopHeadPost = new ShopHeadPost(new AsyCallBack<ShopTitleItem>() {
        @Override
        public void onSuccess(String toast, int type, ShopTitleItem item) throws Exception {
            setTitleName(item.store_name);
            ((TextView) findViewById(R.id.new_shop_name)).setText(item.store_name);
            GlideLoader.getInstance().load(context, item.logo, (ImageView) findViewById(R.id.new_shop_logo));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the static is in place before any tab fragment exists.
        shop_id = getIntent().getStringExtra("integral_order_id");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop);
        setRightName(getString(R.string.search));
        List<AppV4Fragment> fragments = new ArrayList<>();
        fragments.add(new NewShopHomeFragment());
        fragments.add(new NewShopClassfyFragment());
        fragments.add(new NewShopNewFragment());
        pager = findViewById(R.id.new_shop_pager);
        // Every tab loads when the store opens.
        pager.setOffscreenPageLimit(fragments.size() - 1);
        // The fragment order and the title order must match: home, categories, new arrivals, which
        // are the indexes NewShopEvent uses.
        pager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragments,
                new String[]{getString(R.string.shop_home), getString(R.string.shop_classfy), getString(R.string.shop_new)}));
        ((TabLayout) findViewById(R.id.new_shop_tabs)).setupWithViewPager(pager);
        final SmartRefreshLayout refreshLayout = findViewById(R.id.new_shop_refreshLayout);
        // Only pull-up is used here; pull-down refresh is turned off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The pager's current index tells the tabs which one should load. The layout goes
                // along in the event because this listener does not finish the load-more.
                EventBus.getDefault().post(new NewShopEvent(pager.getCurrentItem(), refreshLayout, 0));
            }
        });
        // The header request uses the same store id the tabs read.
        shopHeadPost.store_id = shop_id;
        shopHeadPost.execute();
    }

    @Override
    public void onRightClick(View v) {
        // The search screen gets the store id under "store_id", not under the key this screen
        // reads.
        startActivity(new Intent(this, ShopSearchActivity.class).putExtra("store_id", shop_id));
    }
}
