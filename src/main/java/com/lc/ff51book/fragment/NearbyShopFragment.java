/*
 * Gets one location fix from the AMap client, saves it to the application preferences and then
 * asks for stores; the list shows the recommended stores followed by the nearby ones, as two
 * sections. A refresh runs that whole chain again from a fresh fix, while load-more asks for the
 * next page with the same request object. A new request object is built on every fix, so
 * nearByShopListPost stays null until the first fix or the first failure. A failed location still
 * sends the request, which then uses whatever values were saved before.
 */
package com.lc.ff51book.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.SearchNearbyActivity;
import com.lc.ff51book.conn.NearByShopListPost;
import com.lc.ff51book.deleadapter.EmptyView;
import com.lc.ff51book.deleadapter.ShopDynamicTitleView;
import com.lc.ff51book.view.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 附近商家: once located, the recommended stores and the stores near the located place
 * (store/nearby_list), page by page; a row opens its store, the search bar searches stores.
 */
public class NearbyShopFragment extends RecBaseFragment implements AMapLocationListener {

    private SmartRefreshLayout smartRefreshLayout;
    private ShopDynamicTitleView adapter;
    private NearByShopListPost.Info currentInfo;
    private NearByShopListPost nearByShopListPost;
    private AMapLocationClient locationClient;

    /**
     * Type 0 replaces the list (first page or refresh), 1 appends the next page of stores.
     */
    private AsyCallBack<NearByShopListPost.Info> callBack = new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            currentInfo = info;
            // The same arithmetic as load-more: with total 12, per_page 10 and page 1, 10 < 12
            // keeps load-more on.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                // The empty view appears only when both lists are empty; if either has stores,
                // both sections are added.
                if (info.shopList.size() == 0 && info.hotrecomment.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_shop);
                    setList(new EmptyView(getContext(), asyList));
                } else {
                    // setList replaces the list and addList appends, so the recommended section
                    // comes first and adapter points only at the nearby-stores section that type 1
                    // appends to.
                    setList(new ShopDynamicTitleView(getActivity(), info.hotrecomment));
                    addList(adapter = new ShopDynamicTitleView(getActivity(), info.shopList));
                }
            } else {
                // Relies on adapter from the last type 0 response that had stores.
                adapter.wntjItem.addAll(info.shopList);
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped whichever request just ended.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_nearby_shop;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        smartRefreshLayout = getView().findViewById(R.id.nearby_refreshLayout);
        initRecyclerview((BaseRecyclerView) getView().findViewById(R.id.nearby_rec));
        getView().findViewById(R.id.nearby_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchNearbyActivity.class));
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentInfo is only set by a response, which means nearByShopListPost exists
                // whenever this test passes.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    nearByShopListPost.page = currentInfo.current_page + 1;
                    nearByShopListPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes through a new fix, which builds a new request object, so paging
                // starts again from that object's first page.
                startLocation();
            }
        });
        startLocation();
    }

    /** One fix; the stores are asked for where it is (or where the last one was). */
    private void startLocation() {
        try {
            // The privacy flags are set before the client is built, as the AMap SDK expects.
            AMapLocationClient.updatePrivacyShow(getContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getContext(), true);
            // An earlier client is destroyed before being replaced, so repeated refreshes don't
            // leave clients running.
            if (locationClient != null) locationClient.onDestroy();
            locationClient = new AMapLocationClient(getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            // One-shot mode, so each startLocation leads to at most one onLocationChanged call
            // from the client.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            // If setting up the client fails, the stores are still asked for through the null
            // path, with the saved location.
            onLocationChanged(null);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only a fix with error code 0 overwrites the saved latitude, longitude and city;
        // otherwise they stay as they were.
        if (location != null && location.getErrorCode() == 0) {
            MyApplication.basePreferences.saveLat(String.valueOf(location.getLatitude()));
            MyApplication.basePreferences.saveLng(String.valueOf(location.getLongitude()));
            MyApplication.basePreferences.saveCity(location.getCity());
        }
        // The request reads the location and city from the preferences when it is made.
        nearByShopListPost = new NearByShopListPost(callBack);
        // The second argument is true only while no page has come in yet.
        nearByShopListPost.execute(getContext(), currentInfo == null, 0);
    }

    @Override
    public void onDestroy() {
        // Releases the client built by the last startLocation, if any.
        if (locationClient != null) locationClient.onDestroy();
        super.onDestroy();
    }
}
