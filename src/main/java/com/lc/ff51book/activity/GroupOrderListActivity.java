/*
 * Shows a paged order list filtered by five tabs, using one shared OrderSearchPost whose page,
 * status and distribution_type are set before each execute, with order type fixed at "2". initView
 * wires tab clicks, pull-to-refresh and load-more to that request and takes the starting filter
 * from the "state" intent extra. The callback keeps the last successful response in currentInfo,
 * which load-more reads to decide whether another page exists, and either rebuilds the adapter or
 * appends to it. An OrderItem event re-runs the current filter from page 1.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupOrderListActivity extends BaseActivity {


    @BindView(R.id.private_store_order_shorder)
    TextView mShorder;
    @BindView(R.id.private_store_order_search)
    ImageView mSearch;
    @BindView(R.id.private_store_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.private_store_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Tab labels in display order; initTab and the state-to-index mapping below depend on this
     * order and on there being five entries.
     */
    public List<String> list = new ArrayList<>();

    @BindView(R.id.private_store_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Last response with code 0; it stays null until the first success, and while it is null
     * load-more only stops the spinners.
     */
    public OrderListBean currentInfo;
    /**
     * Current filter, kept apart from the request so onEvent can resend it; the empty starting
     * values remain when the state extra is outside 0 to 4.
     */
    private String status = "";
    private String distribution_type ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_order_list);
        initView();
    }

    public void initView() {
        setTitleName(getResources().getString(R.string.mdptdd));
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);

        // Set once here; no other code in this activity changes it, so every request from this
        // screen carries order type "2".
        orderSearchPost.order_type = "2";

        list.add(getResources().getString(R.string.all));
        list.add(getResources().getString(R.string.dfk));
        list.add(getResources().getString(R.string.ygb));
        list.add(getResources().getString(R.string.dzt));
        list.add(getResources().getString(R.string.dpj));

        // Each handler restarts at page 1, stores the filter in both the fields and the request,
        // then executes; the five pairs match cases 0 to 4 of the switch below, e.g. the third tab
        // sends status "1,2" with distribution_type "1,3,4".
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                orderSearchPost.page = 1;
                status = "";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick2() {
                orderSearchPost.page = 1;
                status = "0";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick3() {
                orderSearchPost.page = 1;
                status = "1,2";
                distribution_type = "1,3,4";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick4() {
                orderSearchPost.page = 1;
                status = "2";
                distribution_type = "2";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick5() {
                orderSearchPost.page = 1;
                status = "3";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick6() {

            }
        });
        int state = getIntent().getIntExtra("state", 0);
        // The tab index counts from the other end of the list: with five labels, state 1 gives 5 -
        // 1 - 1 = 3 and state 0 gives 4.
        mCityExpressOrderOrdertab.initTab(list, list.size() - state - 1);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the rows already paged: total 25, page 2,
                // 10 per page gives 25 > 20, so page 3 is requested; at total 20 the spinners are
                // stopped instead.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    // Passes 1 where refresh passes 0; onSuccess rebuilds the list only when its
                    // int argument is 0 and appends otherwise.
                    orderSearchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }
        });
        // The switch only stores the starting filter in the fields and the request and sends
        // nothing itself; each case uses the same values as the matching tab handler.
        orderSearchPost.page = 1;
        switch (state) {
            case 0: //全部
                status = "";
                distribution_type = "0";
                orderSearchPost.status = "";
                orderSearchPost.distribution_type = distribution_type;
                break;
            case 1: //待付款
                status = "0";
                distribution_type = "0";
                orderSearchPost.status = "0"; //待付款订单
                orderSearchPost.distribution_type = distribution_type;
                break;
            case 2:
                status = "1,2";
                distribution_type = "1,3,4";
                orderSearchPost.status = "1,2";
                orderSearchPost.distribution_type = distribution_type;
                break;
            case 3:
                status = "2";
                distribution_type = "2";
                orderSearchPost.status = "2";
                orderSearchPost.distribution_type = distribution_type;
                break;
            case 4: //待评价
                status = "3";
                distribution_type = "0";
                orderSearchPost.status = "3"; //待评价订单
                orderSearchPost.distribution_type = distribution_type;
                break;
        }

    }

    /**
     * POSTING runs this on the thread that posts the event, so it must be posted from the main
     * thread for the view calls here; it reloads page 1 with the stored filter, keeping the
     * current tab.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        // Tab position 4 moves the bar to index 4, the index that state 0 ("all") maps to above.
        if (orderItem.tab_pos == 4) {
            mCityExpressOrderOrdertab.initTab(list, 4);
        }
        orderSearchPost.page = 1;
        orderSearchPost.status = status;
        orderSearchPost.distribution_type = distribution_type;
        orderSearchPost.execute(context, false);
    }

    @OnClick({R.id.private_store_order_shorder, R.id.private_store_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.private_store_order_search:
                // Search always opens with order type "2" and status "3", whichever tab is active.
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("order_type", "2").putExtra("status","3"));
                break;
            case R.id.private_store_order_shorder:
                startVerifyActivity(RefundReturnActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep delivering to,
        // and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Created as a field initializer, so it already exists when onCreate runs initView and sets
     * its fields.
     */
    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {


        @Override
        public void onSuccess(String t, int totalPage, OrderListBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Same more-pages test as onLoadMore, so the load-more gesture is offered only
                // when another page exists.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // 0 means a first page: the old rows are dropped and either the empty placeholder
                // (an icon then two strings) or a new adapter is shown.
                if (totalPage == 0) {
                    clearAdapter();
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(Integer.valueOf(R.mipmap.order_no));
                        asyList.list.add(Integer.valueOf(R.string.no_order));
                        asyList.list.add(Integer.valueOf(R.string.mltxxd));
                        AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                    } else {
                        myOrderAdapter = new MyOrderAdapter(GroupOrderListActivity.this, info.result.data, getViewPool(), orderSearchPost.status);
                        setList(myOrderAdapter);
                    }
                } else {
                    // Appending needs myOrderAdapter built by an earlier first-page load that had
                    // rows.
                    myOrderAdapter.orderList.addAll(info.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String t, int totalPage) throws Exception {
            // Stops both spinners, including when the code was non-zero and onSuccess changed
            // nothing.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
}
