/*
 * Builds a store's home page as a stack of vlayout sections fed by paged ShopHomeIndexPost
 * requests. onActivityCreated attaches a VirtualLayoutManager and a DelegateAdapter to the bound
 * list, takes the store id from NewShopActivity.shop_id and starts the first request. Each
 * NewShopEvent of type 0 hands over a refresh layout owned elsewhere, advances the page and
 * requests with type 1. The callback treats type 0 as a full rebuild of the banner, coupon,
 * long-image and recommendation sections, and any other type as an append to the recommendation
 * section.
 */
package com.lc.ff51book.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.conn.ShopHomeIndexPost;
import com.lc.ff51book.deleadapter.NewShopHomeRecommendAdapter;
import com.lc.ff51book.deleadapter.ShopBannerViews;
import com.lc.ff51book.deleadapter.ShopCouponView;
import com.lc.ff51book.deleadapter.ShopHomeGlideImageView;
import com.lc.ff51book.deleadapter.ShopLongImageView;
import com.lc.ff51book.entity.ShopHomeInfo;
import com.lc.ff51book.eventbus.NewShopEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */

public class NewShopHomeFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_home_rec)
    RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private LinearLayoutManager layoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private ShopHomeGlideImageView glideImageView;
    private NewShopHomeRecommendAdapter newShopHomeRecommendAdapter;
    /**
     * Stays null until the first NewShopEvent arrives, so the first load neither toggles load-more
     * nor finishes a refresh; each later event overwrites it.
     */
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * One callback serves every request: type 0 rebuilds all sections and any other type appends
     * recommendations.
     */
    private ShopHomeIndexPost shopHomeIndexPost = new ShopHomeIndexPost(new AsyCallBack<ShopHomeInfo>() {
        @Override
        public void onSuccess(String str, int type, ShopHomeInfo shopHomeInfo) throws Exception {
            // Responses with a non-zero code leave the list untouched.
            if (shopHomeInfo.code == 0) {
                if (smartRefreshLayout != null) {
                    // Load-more stays on while items remain beyond the pages fetched: total 25,
                    // per_page 10, current_page 2 gives 25 > 20, so it is on; at page 3, 25 > 30
                    // fails and it is turned off.
                    smartRefreshLayout.setEnableLoadMore(shopHomeInfo.total > shopHomeInfo.current_page * shopHomeInfo.per_page);
                }
                if (type == 0) {
                    delegateAdapter.clear();
                    // Dropped because clear() detached the old recommendation section; keeping it
                    // would make later pages append to an adapter that is no longer shown.
                    newShopHomeRecommendAdapter = null;
                    if (shopHomeInfo.shopBannerItems != null && shopHomeInfo.shopBannerItems.size() > 0)
                        delegateAdapter.addAdapter(new ShopBannerViews(getActivity(), shopHomeInfo.shopBannerItems));
                    // The coupon section also needs the app-wide switch info to be loaded and its
                    // is_coupon flag to be "1".
                    if (shopHomeInfo.shopCouponItem != null && MyApplication.swichInfo != null && MyApplication.swichInfo.is_coupon.equals("1")) {
                        delegateAdapter.addAdapter(new ShopCouponView(getActivity(), shopHomeInfo.shopCouponItem));
                    }
                    if (shopHomeInfo.shopLongImageItem.size() > 0)
                        delegateAdapter.addAdapter(new ShopLongImageView(getActivity(), shopHomeInfo.shopLongImageItem));

                    // The recommendation adapter is only created when the first page has items.
                    // Later pages add to its mList, or create the section if it does not exist yet.
                    if (shopHomeInfo.new_list.size() > 0) {
                        newShopHomeRecommendAdapter = new NewShopHomeRecommendAdapter(getActivity(), shopHomeInfo.new_list);
                        delegateAdapter.addAdapter(newShopHomeRecommendAdapter);
                    }
                } else if (newShopHomeRecommendAdapter == null) {
                    // Reached when the first page had no recommendations; the next appended page
                    // then creates the section at the bottom.
                    newShopHomeRecommendAdapter = new NewShopHomeRecommendAdapter(getActivity(), shopHomeInfo.new_list);
                    delegateAdapter.addAdapter(newShopHomeRecommendAdapter);
                } else {
                    // Appends straight into the adapter's list, so items from earlier pages keep
                    // their positions.
                    newShopHomeRecommendAdapter.mList.addAll(shopHomeInfo.new_list);
                    newShopHomeRecommendAdapter.notifyDataSetChanged();
                }
                // The outer adapter is refreshed as well, since sections may have been added or
                // removed.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String str, int type) throws Exception {
            // Undoes the increment made in MainPo so that a failed load-more asks for the same
            // page next time; a failed type-0 load has nothing to undo.
            if (type != 0) shopHomeIndexPost.page--;
        }

        @Override
        public void onEnd(String str, int type) throws Exception {
            // Both calls are made because the same callback ends refresh and load-more requests
            // alike.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.new_shop_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unregister in onDestroy; without registration MainPo never receives events.
        EventBus.getDefault().register(this);

        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Reads a static field on NewShopActivity, so it must already hold the store id when this
        // fragment's activity is created.
        shopHomeIndexPost.store_id = NewShopActivity.shop_id;
        shopHomeIndexPost.execute();
    }

    @Subscribe
    public void MainPo(NewShopEvent event) {
        // Only type 0 is handled here; NewShopNewFragment in this package reacts to type 2 of the
        // same event.
        if (event.type == 0) {
            smartRefreshLayout = event.smartRefreshLayout;
            shopHomeIndexPost.page++;
            // Passes 1 as the type so onSuccess appends instead of rebuilding.
            shopHomeIndexPost.execute(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps the bus from holding and calling into a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
