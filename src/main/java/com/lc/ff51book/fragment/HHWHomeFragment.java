/*
 * Builds the home screen from one NewHomePost response: a horizontal category strip, plus a
 * VirtualLayoutManager list whose sections are DelegateAdapter sub-adapters. onActivityCreated
 * sets up the refresh layout and both recyclers, then starts the request. Its success callback
 * stores the response and rebuilds every section in initData, and pull-to-refresh repeats the
 * request. A scroll listener shows a pinned tab bar when the final list section is first on screen
 * and shows a go-top button after the first few items. Header buttons open search, VIP, welfare,
 * and a QR scanner that needs camera permission.
 */
package com.lc.ff51book.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.NewIntegralActivity;
import com.lc.ff51book.activity.ScanQRCodeActivity;
import com.lc.ff51book.activity.SearchActivity;
import com.lc.ff51book.activity.VipActivity;
import com.lc.ff51book.conn.NewHomePost;
import com.lc.ff51book.entity.HomeClassifyBean;
import com.lc.ff51book.new_adapter.delete.HomeBannerAdapter;
import com.lc.ff51book.new_adapter.delete.HomeFastAdapter;
import com.lc.ff51book.new_adapter.delete.HomeGoodsAdapter;
import com.lc.ff51book.new_adapter.delete.HomeListAdapter;
import com.lc.ff51book.new_adapter.delete.HomeNationalAdapter;
import com.lc.ff51book.new_adapter.delete.HomeOnLineAdapter;
import com.lc.ff51book.new_adapter.delete.HomeReadOnLineAdapter;
import com.lc.ff51book.new_adapter.delete.HomeRecommendAdapter;
import com.lc.ff51book.new_adapter.delete.HomeSpecialtyAdapter;
import com.lc.ff51book.new_adapter.delete.HomeStationeryAdapter;
import com.lc.ff51book.new_adapter.delete.HomeTopDeleteClassifyAdapter;
import com.lc.ff51book.new_adapter.delete.HomeTuanAdapter;
import com.lc.ff51book.new_adapter.delete.NewLimitBuyAdapter;
import com.lc.ff51book.utils.ConverUtils;
import com.lc.ff51book.utils.PropertyUtils;
import com.lc.ff51book.view.BaseRecyclerView;
import com.lc.ff51book.view.ErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.util.UtilToast;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class HHWHomeFragment extends AppV4Fragment {
    @BindView(R.id.framelayout_top)
    FrameLayout framelayout_top;
    @BindView(R.id.recycler_view_top_type)
    RecyclerView recycler_view_top_type;
    @BindView(R.id.home_item_list_tab)
    TabLayout home_item_list_tab;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    BaseRecyclerView recycler_view;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.home_recycler_gotop)
    ImageView home_recycler_gotop;
    @BindView(R.id.home_title_sys)
    LinearLayout home_title_sys;

    /**
     * Shared with the scroll listener, which reads first and last visible positions from it.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Ordered sections handed to delegateAdapter; the scroll listener treats a section's index
     * here as its item position, which matches only while each section contributes one item.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Null until the first successful response; initData returns early while it is null.
     */
    private NewHomePost.Info infos;
    private NewHomePost newHomePost = new NewHomePost(new AsyCallBack<NewHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewHomePost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            infos = info;
            // Each success, including every pull-to-refresh, rebuilds all sections from scratch.
            initData();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Stops the pull-to-refresh animation once the request ends, whatever its outcome.
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected int layoutId() {
        return R.layout.fragment_home_hhw;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pads the top bar by the status bar height so the header is not drawn under it.
        ConverUtils.setStatusBarHeight(framelayout_top, PropertyUtils.getStatusBarHeight(getContext()));
        initSmart();
        initRecycler();
        // On a first creation this returns at once because infos is null, but if this fragment
        // instance already holds a response, the sections appear before the new request returns.
        initData();
        newHomePost.execute(true);
    }

    private void setTag() {
        String uid = MyApplication.basePreferences.readUid();
        Set<String> tags = new HashSet<>();
        tags.add(uid);

        if (!TextUtils.isEmpty(uid)) {
        }
    }


    /**
     * Rebuilds both recyclers from infos. The strip gets the categories with a home entry in
     * front. The list gets four fixed sections, then optional ones in a set order, and always ends
     * with the tabbed list section.
     */
    private void initData() {
        if (infos == null)
            return;
        // Both are cleared so a refresh replaces the sections instead of appending a second copy.
        delegateAdapter.clear();
        adapters.clear();

        HomeTopDeleteClassifyAdapter classifyAdapter = new HomeTopDeleteClassifyAdapter(getContext());
        List<HomeClassifyBean> list = new LinkedList<>(infos.list);
        HomeClassifyBean homeClassifyBean = new HomeClassifyBean();
        homeClassifyBean.title = "首页";
        homeClassifyBean.key = "home";
        // The entry is inserted into a copy of the response list, so "首页"/"home" is the first item of
        // the strip.
        list.add(0, homeClassifyBean);
        classifyAdapter.setList(list);
        recycler_view_top_type.setAdapter(classifyAdapter);

        // Banner, quick entries, recommendations and goods are added unconditionally, so they
        // always lead the list in this order.
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(getContext(), infos.bannerList);
        adapters.add(bannerAdapter);

        HomeFastAdapter fastAdapter = new HomeFastAdapter(getContext(),
                infos.fastItemList, infos.advListBean, infos.announcement);
        adapters.add(fastAdapter);

        HomeRecommendAdapter recommendAdapter = new HomeRecommendAdapter(getContext(), infos.homeRecommendBean);
        adapters.add(recommendAdapter);

        //中部
        HomeGoodsAdapter goodsAdapter = new HomeGoodsAdapter(getContext(),
                infos.list_list, infos.listAdv);
        adapters.add(goodsAdapter);


        // Limit-buy is shown only when its list is non-empty.
        if (infos.limit.size() > 0) {
            NewLimitBuyAdapter limitBuyAdapter = new NewLimitBuyAdapter(getContext(), infos.limit);
            adapters.add(limitBuyAdapter);
        }

        // Sections follow the response order; types 1, 2, 3 and 5 map to group-buy, stationery,
        // themed reading and local adapters, and any other type is dropped. For example, types [3,
        // 4, 1] with non-empty lists give themed reading then group-buy, and 4 is skipped.
        for (int j = 0; j < infos.homeItemOneList.size(); j++) {
            int type = infos.homeItemOneList.get(j).type;
            switch (type) {
                case 1:
                    //团购
                    if (infos.homeItemOneList.get(j).list.size() > 0) {
                        HomeTuanAdapter tuanAdapter = new HomeTuanAdapter(getContext(), infos.homeItemOneList.get(j));
                        adapters.add(tuanAdapter);
                    }

                    break;
                case 2:
                    //文创
                    if (infos.homeItemOneList.get(j).list.size() > 0) {
                        HomeStationeryAdapter stationeryAdapter = new HomeStationeryAdapter(getContext(),
                                infos.homeItemOneList.get(j));
                        adapters.add(stationeryAdapter);
                    }
                    break;
                case 3:
                    //主题阅读
                    if (infos.homeItemOneList.get(j).list.size() > 0) {
                        HomeReadOnLineAdapter readOnLineAdapter = new HomeReadOnLineAdapter(getContext(),
                                infos.homeItemOneList.get(j));
                        adapters.add(readOnLineAdapter);
                    }
                    break;
                case 5:
                    //本地
                    if (infos.homeItemOneList.get(j).list.size() > 0) {
                        HomeNationalAdapter nationalAdapter = new HomeNationalAdapter(getContext(), infos.homeItemOneList.get(j));
                        adapters.add(nationalAdapter);
                    }

                    break;
                default:
                    break;
            }
        }

        // Both the object and its list are checked, so a missing or empty specialty block adds
        // nothing; the online block below follows the same rule.
        if (infos.homeItemSpecialty != null && infos.homeItemSpecialty.list.size() > 0) {
            HomeSpecialtyAdapter specialtyAdapter = new HomeSpecialtyAdapter(getContext(),
                    infos.homeItemSpecialty);
            adapters.add(specialtyAdapter);
        }


        if (infos.homeItemOnLine != null && infos.homeItemOnLine.list.size() > 0) {
            HomeOnLineAdapter onLineAdapter = new HomeOnLineAdapter(getContext(), infos.homeItemOnLine);
            adapters.add(onLineAdapter);
        }

        // Always added last, with the child fragment manager and the pinned tab bar, so it is the
        // section the scroll listener looks for.
        HomeListAdapter homeListAdapter = new HomeListAdapter(getContext(),
                getChildFragmentManager(), infos.listItems, home_item_list_tab);
        adapters.add(homeListAdapter);
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

        // Clearing first keeps one listener after repeated rebuilds, but it also removes any other
        // scroll listener attached to recycler_view.
        recycler_view.clearOnScrollListeners();
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //当前的位置是否在等于我们的位置
                if (adapters.indexOf(homeListAdapter) == layoutManager.findFirstVisibleItemPosition()) {
                    home_item_list_tab.setVisibility(View.VISIBLE);
                } else {
                    home_item_list_tab.setVisibility(View.GONE);
                }

                // For example, a last visible position of 3 shows the go-top button, and 2 or less
                // hides it.
                if (layoutManager.findLastVisibleItemPosition() > 2) {
                    home_recycler_gotop.setVisibility(View.VISIBLE);
                } else {
                    home_recycler_gotop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Enables only pull-to-refresh; loading more is switched off, so the empty onLoadMore is never
     * reached.
     */
    private void initSmart() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setPrimaryColorsId(R.color.transparent, android.R.color.white);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The tabs are hidden before refetching because the sections are about to be
                // rebuilt.
                home_item_list_tab.setVisibility(View.GONE);
                newHomePost.execute(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

        });
    }

    private void initRecycler() {
        layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recycler_view.setRecycledViewPool(pool);
        // Lets up to 10 views of type 0 wait for reuse in the new pool instead of the default 5.
        pool.setMaxRecycledViews(0, 10);

        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(delegateAdapter);

        recycler_view_top_type.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Bound to these ids by HHWHomeFragment_ViewBinding; the switch picks the action from the
     * clicked view's id.
     */
    @OnClick({R.id.ll_search, R.id.ll_qiandao, R.id.ll_vip, R.id.home_title_sys, R.id.home_recycler_gotop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startVerifyActivity(SearchActivity.class, new Intent().putExtra("type", 0));
                break;
            case R.id.ll_vip:
                startVerifyActivity(VipActivity.class);
                break;
            case R.id.ll_qiandao:
                NewIntegralActivity.goWelfare(getContext());
                break;
            case R.id.home_title_sys:
                //扫一扫
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(HHWHomeFragment.this.getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String str) {
                                ToastUtils.showShort(str);
                            }
                        });
                    }
                });
                break;
            case R.id.home_recycler_gotop:
                // Scrolling back to the top makes the scroll listener hide this button again once
                // only the first items are visible.
                recycler_view.smoothScrollToPosition(0);
                break;
            default:
                break;

        }
    }
}
