/*
 * Lists orders page by page through one OrderSearchPost, whose fields (order type, status,
 * distribution type, page) make up the query. Tabs, pull-down, pull-up and OrderItem events change
 * those fields and rerun it. A type 0 response rebuilds the list from a first page and shows an
 * empty view when there are no orders; a type 1 response appends to the existing adapter. init()
 * sets the title and query, and a subclass overrides it to run a different search in the same
 * list.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.OrderSearchPost;
import com.lc.ff51book.deleadapter.MyOrderAdapter;
import com.lc.ff51book.entity.OrderListBean;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.view.AsyActivityView;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

/**
 * My goods orders (order type "1") under five status tabs: all, to pay, to receive, to pick up, to
 * review ("state" 0-4 picks the first tab shown). Search and after-sales are a tap away.
 */
public class PrivateStoreOrderActivity extends BaseActivity {

    /** Query values of the tabs, in tab order. */
    private static final String[] STATUS = {"", "0", "1,2", "2", "3"};
    /**
     * The distribution filter is paired with STATUS by index; tab 2, for example, asks for status
     * "1,2" with distribution "1,3,4".
     */
    private static final String[] DISTRIBUTION = {"0", "0", "1,3,4", "2", "0"};

    /**
     * Protected, like orderSearchPost, so that a subclass's init can reach them.
     */
    protected SmartRefreshLayout smartRefreshLayout;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Holds the last successful response; it stays null until one arrives, which blocks load-more.
     */
    private OrderListBean currentInfo;

    protected OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String t, int type, OrderListBean info) throws Exception {
            // A non-zero code leaves the list and the saved response untouched.
            if (info.code != 0) return;
            currentInfo = info;
            // More pages exist while total exceeds the rows covered so far. With total 25 and
            // per_page 10, page 2 (20) allows more, but page 3 (30) does not.
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
            if (type == 0) {
                clearAdapter();
                if (info.result.data.size() == 0) {
                    // For an empty first page, the empty view gets an image and then a text, in
                    // that order.
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.order_no);
                    asyList.list.add(R.string.no_order);
                    AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                } else {
                    // A new adapter is made for each first page and is handed the status in use at
                    // that time.
                    setList(myOrderAdapter = new MyOrderAdapter(context, info.result.data, getViewPool(), orderSearchPost.status));
                }
            } else {
                // Appends to the adapter made for the last first page.
                myOrderAdapter.orderList.addAll(info.result.data);
                myOrderAdapter.notifyDataSetChanged();
            }
            notifyDate();
        }

        @Override
        public void onEnd(String t, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_store_order);
        EventBus.getDefault().register(this);
        smartRefreshLayout = findViewById(R.id.private_store_order_refreshLayout);
        initRecyclerview((MyRecyclerview) findViewById(R.id.private_store_order_rec));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }
        });
        // Called only after the list and refresh layout are set up, because an overriding init
        // sends its request straight away.
        init();
    }

    protected void init() {
        setTitleName(getString(R.string.my_order));
        // Goods orders only; the search screen gets this type through the "order_type" extra.
        orderSearchPost.order_type = "1";
        OrderFiveTabBar tabBar = findViewById(R.id.private_store_order_ordertab);
        tabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            public void onClick1() { tab(0); }
            public void onClick2() { tab(1); }
            public void onClick3() { tab(2); }
            public void onClick4() { tab(3); }
            public void onClick5() { tab(4); }
            public void onClick6() { }
        });
        // The bar gets 4 minus the "state" extra as its start index: state 0 passes 4, and state 4
        // passes 0. The query itself is set in tab(), which the bar's callbacks run.
        tabBar.initTab(Arrays.asList(getString(R.string.all), getString(R.string.dfk), getString(R.string.dsh),
                getString(R.string.dzt), getString(R.string.dpj)), 4 - getIntent().getIntExtra("state", 0));
    }

    /**
     * Switching tabs starts again from page 1 with that tab's filters, as a type 0 request.
     */
    private void tab(int i) {
        orderSearchPost.status = STATUS[i];
        orderSearchPost.distribution_type = DISTRIBUTION[i];
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, true, 0);
    }

    /** An order changed: the shown tab is asked again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderItem orderItem) {
        // Reloads from page 1 with whatever filters are set, as a type 0 request that rebuilds the
        // list.
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false, 0);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.private_store_order_search) {
            // The search screen receives the current order type and status.
            startActivity(new Intent(this, SearchOrderActivity.class).putExtra("order_type", orderSearchPost.order_type).putExtra("status", orderSearchPost.status));
        } else {
            // Any other clicked view opens the after-sales screen.
            startActivity(new Intent(this, RefundReturnActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
