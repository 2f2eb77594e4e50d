/*
 * Shows a store's new-product feed, in which each response item becomes its own vlayout section:
 * date headers and goods cards in the order the server sends them. Setup mirrors the home tab: a
 * VirtualLayoutManager plus a DelegateAdapter, the store id from NewShopActivity.shop_id, the page
 * reset to 1 and a first request. Each NewShopEvent of type 2 hands over the refresh layout,
 * advances the page and requests with type 1. onSuccess clears all sections only for type 0 and
 * otherwise adds the new page's sections after the existing ones.
 */
package com.lc.ff51book.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.conn.AllProductPost;
import com.lc.ff51book.deleadapter.GoodsView;
import com.lc.ff51book.deleadapter.ShopDateView;
import com.lc.ff51book.entity.ShopNewGoodInfo;
import com.lc.ff51book.eventbus.NewShopEvent;
import com.lc.ff51book.recycler.item.GoodsItem;
import com.lc.ff51book.recycler.item.ShopDateItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新品
 */

public class NewShopNewFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_new_rec)
    RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private LinearLayoutManager layoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Null until the first type-2 event, so the first load skips the load-more and finish calls.
     */
    private SmartRefreshLayout smartRefreshLayout;

    private AllProductPost allProductPost = new AllProductPost(new AsyCallBack<ShopNewGoodInfo>() {
        @Override
        public void onSuccess(String str, int type, ShopNewGoodInfo shopHomeInfo) throws Exception {
            if (smartRefreshLayout != null) {
                // Same paging rule as the home tab: total 40, per_page 20, current_page 2 gives 40
                // > 40, which is false, so load-more is turned off.
                smartRefreshLayout.setEnableLoadMore(shopHomeInfo.total > shopHomeInfo.current_page * shopHomeInfo.per_page);
            }
            if (type == 0) {
                delegateAdapter.clear();
                setList(shopHomeInfo);
            } else {
                setList(shopHomeInfo);
            }
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String str, int type) throws Exception {
            // Rolls back the page increment made in MainPo so the next load-more asks for the same
            // page again.
            if (type != 0) allProductPost.page--;
        }

        @Override
        public void onEnd(String str, int type) throws Exception {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }

    });

    /**
     * Adds one section per item, in list order: a ShopDateItem gets a ShopDateView, a GoodsItem
     * gets a GoodsView, and any other item is skipped. It never clears, so the caller chooses
     * between rebuilding and appending.
     */
    private void setList(ShopNewGoodInfo shopHomeInfo) {
        for (int i = 0; i < shopHomeInfo.list.size(); i++) {
            if (shopHomeInfo.list.get(i) instanceof ShopDateItem) {
                delegateAdapter.addAdapter(new ShopDateView(getActivity(), (ShopDateItem) shopHomeInfo.list.get(i)));
            }
            if (shopHomeInfo.list.get(i) instanceof GoodsItem) {
                delegateAdapter.addAdapter(new GoodsView(getActivity(), (GoodsItem) shopHomeInfo.list.get(i)));
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.new_shop_new;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EventBus.getDefault().register(this);

        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        allProductPost.store_id = NewShopActivity.shop_id;
        // Reset so that a recreated view starts from the first page rather than one left by
        // earlier load-more calls.
        allProductPost.page = 1;
        allProductPost.execute();
    }

    @Subscribe
    public void MainPo(NewShopEvent event) {
        // Type 2 is this tab's load-more signal; other types are left to sibling tabs.
        if (event.type == 2) {
            smartRefreshLayout = event.smartRefreshLayout;
            allProductPost.page++;
            allProductPost.execute(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
