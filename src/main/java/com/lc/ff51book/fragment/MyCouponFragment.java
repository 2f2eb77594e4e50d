/*
 * Shows one tab of the user's coupon list, paging results from NewCouponListPost into a
 * MyCouponAdapter inside a SmartRefreshLayout. newInstance puts the tab in the arguments, and init
 * turns it into a status filter, builds the adapter and empty view, wires refresh and load-more,
 * and asks for page 1. getData sets the page before each request, and the shared callback uses the
 * what value to replace or append rows. It also steps the page back when a load-more fails.
 * Showing the fragment again reloads the first page.
 */
package com.lc.ff51book.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.MyCouponActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.SearchResultActivity;
import com.lc.ff51book.conn.NewCouponListPost;
import com.lc.ff51book.entity.CouponItemData;
import com.lc.ff51book.httpresult.CouponListResult;
import com.lc.ff51book.new_adapter.MyCouponAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends AppV4Fragment {

    @BindView(R.id.coupon_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.coupon_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Unbinder unbinder;
    private MyCouponAdapter couponAdapter;
    /**
     * Filter sent with each request and passed to the adapter; init sets it to "0", "1" or "2"
     * from the tab, and it stays "0" for any other tab value.
     */
    private String status = "0";
    private int tab;
    private MyCouponActivity activity;
    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;

    public static String TAG = "MyCouponFragment";

    private List<CouponItemData> getTestData(int n) {
        List<CouponItemData> couponItemStructs = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            CouponItemData couponItemData = new CouponItemData();
            couponItemData.actual_price = "100";
            couponItemData.full_subtraction_price = "101";
            couponItemData.title = "title" + i;
            couponItemData.start_time = "2021-01-01";
            couponItemData.status = i % 3;
            couponItemStructs.add(couponItemData);
        }
        return couponItemStructs;
    }

    /**
     * One callback serves every request; what 0 means a first-page load or refresh, and any other
     * value means a load-more.
     */
    private NewCouponListPost listPost = new NewCouponListPost(new AsyCallBack<CouponListResult>() {
        @Override
        public void onSuccess(String toast, int what, CouponListResult o) throws Exception {
            // The view fields are nulled in onDestroyView, so a response that arrives after that
            // skips all UI work.
            if (smartRefreshLayout == null) {
                return;
            }
            if (o.code == 0) {
                // Load-more stays on only while pages remain, e.g. current 1 of last 3 enables it,
                // current 3 of 3 or last_page 0 disables it.
                if (o.result.current_page == o.result.last_page || o.result.last_page <= 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                if (what == 0) {
                    couponAdapter.setNewData(o.result.data);
                } else {
                    couponAdapter.addData(o.result.data);
                }
            } else if (what != 0) {
                listPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            if (what != 0) listPost.page--;
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // When a request ends with no rows, the list is cleared and emptyView is shown in its
            // place.
            if (couponAdapter.getData().size() == 0) {
                couponAdapter.setNewData(null);
                couponAdapter.setEmptyView(emptyView);
            }
        }
    });

    /**
     * The tab is read back from these arguments in init.
     */
    public static MyCouponFragment newInstance(int tab) {
        Bundle args = new Bundle();
        MyCouponFragment fragment = new MyCouponFragment();
        args.putInt("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible again, page 1 is reloaded with the same flag as
        // the first load.
        if (hidden == false) {
            getData(true, 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyCouponActivity, or this cast throws ClassCastException.
        activity = (MyCouponActivity) context;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButterKnife.bind(getActivity());
        init();
    }

    private void init() {
        // Needs the arguments set by newInstance; a missing "tab" key falls back to 0.
        tab = getArguments().getInt("tab", 0);
        switch (tab) {
            case 0:
                status = 0 + "";
                break;
            case 1:
                status = 1 + "";
                break;
            case 2:
                status = 2 + "";
                break;
        }
        Log.e("CouponFragment", "     " + tab);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyTv.setText("暂无优惠券哦~");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        couponAdapter = new MyCouponAdapter(getActivity(), new ArrayList<>());
        // The adapter gets the same status as the request filter, parsed from the string.
        couponAdapter.setStatus(Integer.parseInt(status));
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tab 0 rows navigate: type "0" opens the shop with store_id, and any other
                // type opens search by goods_classify_id with an empty name.
                if (tab == 0) {
                    if (couponAdapter.getData().get(position).type.equals("0")) {
                        startActivity(new Intent(getActivity(), NewShopActivity.class).putExtra("integral_order_id", couponAdapter.getData().get(position).store_id));
                    } else {
                        startActivity(new Intent(getActivity(), SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", couponAdapter.getData().get(position).goods_classify_id).putExtra("goods_name", ""));
                    }
                }

            }
        });
        recyclerView.setAdapter(couponAdapter);
        // Load-more stays off until a response reports a later page.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 and replaces the list.
                getData(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, 1);
            }
        });
        // First load, page 1.
        getData(true, 0);
    }

    /**
     * what 0 resets the page to 1; any other value increments it before the request, e.g. 2
     * becomes 3, and the callback rolls it back if that load fails.
     */
    private void getData(boolean loadAndEnd, int what) {
        if (what == 0) {
            listPost.page = 1;
        } else
            listPost.page++;
        listPost.status = status;
        listPost.execute(loadAndEnd, what);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This sets recyclerView and smartRefreshLayout to null, which is why the callbacks check
        // smartRefreshLayout first.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_coupon_layout;
    }
}
