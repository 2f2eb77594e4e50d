/*
 * Shows a paged list of messages filtered by a tab, with pull-to-refresh and load-more driving one
 * reused MsgListPost request object. The tab callbacks set status and request page 1. Refresh does
 * the same with the current status, while load more asks for the next page. getData prepares the
 * page, type and pageLoaded flag before each request. The response callbacks use them to replace
 * or append items, toggle load more, roll back a failed page and show the empty view.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.MsgListPost;
import com.lc.ff51book.entity.MessageItem;
import com.lc.ff51book.httpresult.MessageList;
import com.lc.ff51book.new_adapter.NewMessageAdapter;
import com.lc.ff51book.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class NewMessageActivity extends BaseActivity {

    @BindView(R.id.message_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.message_rec)
    RecyclerView recyclerView;
    @BindView(R.id.message_tab)
    OrderFiveTabBar mCouponTab;
    /**
     * Filter sent as the request's type; it stays null until a tab callback sets it to "0", "2" or
     * "3".
     */
    private String status;
    /**
     * Tab titles passed to initTab in initView.
     */
    private List<String> list =new ArrayList<>();
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    private NewMessageAdapter couponAdapter;
    /**
     * Set false before each request and true only on a code 0 response, so onEnd can tell a failed
     * page from a loaded one.
     */
    private boolean pageLoaded;

    /**
     * The same request object serves every call; its page field carries state between refreshes
     * and load-more calls.
     */
    private MsgListPost messageListPost = new MsgListPost(new AsyCallBack<MessageList>() {
        @Override
        public void onSuccess(String toast, int type, MessageList result) throws Exception {
            if (result.code == 0) {
                pageLoaded = true;
                // Load more stays on only while pages remain. Current 1 of last 3 enables it,
                // current 3 of 3 disables it, and last_page 0, meaning no pages, disables it too.
                if (result.result.current_page != result.result.last_page && result.result.last_page > 0) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // Type 0 is a refresh or tab change, so the list is replaced; any other type
                // appends the next page.
                if (type == 0) {
                    couponAdapter.setNewData(result.result.data);
                } else {
                    couponAdapter.addData(result.result.data);
                }

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure, so whichever spinner started the request is
            // stopped.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // A load more that did not succeed undoes the page increment from getData. If page 3
            // was asked for and failed, page goes back to 2, so the next load more asks for page 3
            // again.
            if (type != 0 && !pageLoaded) {
                messageListPost.page -= 1;
            }
            // With no items, the data is reset and the empty view shown, covering both an empty
            // result and a failed first load.
            if (couponAdapter.getData().size() == 0) {
                couponAdapter.setNewData(null);
                couponAdapter.setEmptyView(emptyView);
            }
        }
    });

    private List<MessageItem> getTestData(int size) {
        List<MessageItem> messageItems = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            MessageItem messageItem =new MessageItem();
            messageItem.title= "title"+i;
            messageItem.date_time = "2021-01-01";
            messageItems.add(messageItem);
        }
        return messageItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.message));
        list.add("通知");
        list.add("优惠促销");
        list.add("预售提醒");

        // Inflated once without a parent and handed to the adapter whenever the list ends up
        // empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyTv.setText("暂无记录~");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        couponAdapter = new NewMessageAdapter(context, new ArrayList<>());
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an item only shows its title as a toast.
                ToastUtils.showLong(couponAdapter.getItem(position).title);
            }

        });
        recyclerView.setAdapter(couponAdapter);
        // Load more starts off; onSuccess turns it on once a response reports further pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more is type 1 and refresh is type 0, matching how the response callbacks
                // branch.
                getData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(false, 0);
            }
        });

        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Tabs one to three map to status "0", "2" and "3" and reload from page 1; tabs
                // four to six do nothing.
                status = "0";
                getData(false, 0);
            }

            @Override
            public void onClick2() {
                status = "2";
                getData(false, 0);

            }

            @Override
            public void onClick3() {
                status = "3";
                getData(false, 0);
            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        // The status extra picks the starting tab: "0" opens index 2, "1" opens index 1, and any
        // other value opens index 0. With no extra, initTab is not called.
        String json = getIntent().getStringExtra("status");
        if (json != null) {
            if (json.equals("0"))
            {
                mCouponTab.initTab(list, 2);
            }else if (json.equals("1")){
                mCouponTab.initTab(list, 1);
            }else {
                mCouponTab.initTab(list, 0);
            }
        }
    }

    private void getData(boolean isShowProgress,int type) {
        // Type 0 restarts at page 1. Otherwise the next page is requested, and onEnd rolls it back
        // if the request fails.
        if (type==0) {
            messageListPost.page = 1;
        } else {
            messageListPost.page += 1;
        }
        messageListPost.type = status;
        // Reset here so a true left over from an earlier response cannot hide this request's
        // failure.
        pageLoaded = false;
        messageListPost.execute(isShowProgress,type);

    }

    @Override
    public void onBack(View v) {
        super.onBack(v);
        setBroad(1);
    }
}
