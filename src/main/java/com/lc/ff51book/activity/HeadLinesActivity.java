/*
 * Lists articles for one category at a time, with a horizontal bar of categories above. The
 * category request runs first from initView; its onSuccess selects the first tab, and its onEnd
 * starts the first list load whether or not categories arrived. Tab clicks, pull-to-refresh and
 * load-more all go through getData, which sets page and category on the shared HeadLinesPost. That
 * callback replaces or appends rows, switches load-more on or off, and shows an empty view when no
 * rows remain.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.HeadLinesPost;
import com.lc.ff51book.conn.HomeTouTypePost;
import com.lc.ff51book.entity.HeadLinesItem;
import com.lc.ff51book.entity.HomeTouTypeItem;
import com.lc.ff51book.httpresult.HeadLinesList;
import com.lc.ff51book.httpresult.HomeTouTypeResult;
import com.lc.ff51book.new_adapter.HeadLinesAdapter;
import com.lc.ff51book.new_adapter.HeadLinesTabAdapter;
import com.lc.ff51book.utils.LayoutManagerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条列表
 */
public class HeadLinesActivity extends BaseActivity {
    @BindView(R.id.message_rec)
    RecyclerView recyclerView;
    @BindView(R.id.message_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tab_bar)
    RecyclerView tab_bar;
    private View emptyView;
    private LinearLayoutManager mLinearLayoutManager;
    private HeadLinesAdapter couponAdapter;
    private TextView emptyTv;
    private ImageView emptyImg;
    private String status;
    private HeadLinesTabAdapter mCollageShopTabAdapter;
    /**
     * Category sent with every list request; it stays empty if the category response has no items
     * or a non-zero code.
     */
    private String article_classify_id = "";
    /**
     * True once the latest list request returned code 0.
     */
    private boolean pageLoaded;

    public List<HomeTouTypeItem> mHomeTouTypeItem = new ArrayList<>();
    private HomeTouTypePost homeTouTypePost = new HomeTouTypePost(new AsyCallBack<HomeTouTypeResult>() {
        @Override
        public void onEnd(String method_code, int returnCode) throws Exception {
            super.onEnd(method_code, returnCode);
            // Loads page 1 with a dialog once the category call ends, using whatever category id
            // is stored at that moment.
            getData(true, 0);
        }

        @Override
        public void onSuccess(String method_code, int returnCode, HomeTouTypeResult info) throws Exception {
            super.onSuccess(method_code, returnCode, info);
            if (info.code == 0) {
                // With categories present, the first one becomes both the selected tab and the
                // list filter; with none, the id is the empty string.
                article_classify_id = info.result.size() > 0 ? info.result.get(0).article_classify_id : "";
                if (info.result.size() > 0) {
                    info.result.get(0).isSelect = true;
                }
                mCollageShopTabAdapter.setNewData(info.result);
            }
        }
    });

    private void initTabRecyclerView() {
        mLinearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(context);
        tab_bar.setLayoutManager(mLinearLayoutManager);
        tab_bar.setHasFixedSize(false);
        tab_bar.setNestedScrollingEnabled(false);
        mCollageShopTabAdapter = new HeadLinesTabAdapter(context, new ArrayList<HomeTouTypeItem>());
        tab_bar.setAdapter(mCollageShopTabAdapter);
        mCollageShopTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeTouTypeItem tab = mCollageShopTabAdapter.getItem(position);
                mLinearLayoutManager.smoothScrollToPosition(tab_bar, new RecyclerView.State(), position);
                // Exactly one tab ends up selected, the clicked one set true and every other
                // false, before the bar redraws.
                for (int i = 0; i < mCollageShopTabAdapter.getItemCount(); i++) {
                    if (i != position) {
                        mCollageShopTabAdapter.getItem(i).isSelect = false;
                    } else {
                        mCollageShopTabAdapter.getItem(position).isSelect = true;
                    }
                }
                mCollageShopTabAdapter.notifyDataSetChanged();

                article_classify_id = tab.article_classify_id;
                // Switching category restarts from page 1 with a dialog.
                getData(true, 0);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_lines);
        initView();
    }


    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.head_lines));

        initTabRecyclerView();

        // Inflated without a parent so it can later be handed to the adapter as its empty view.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);

        emptyTv.setText("暂无记录~");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        couponAdapter = new HeadLinesAdapter(context, new ArrayList<HeadLinesItem>());
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the article id under the extra name "order_id".
                startActivity(new Intent(context, HeadLinesDetailActivity.class).putExtra("order_id", couponAdapter.getItem(position).article_id));
            }
        });
        recyclerView.setAdapter(couponAdapter);
        // Load-more stays off until a response reports further pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false, 0);
            }
        });
        homeTouTypePost.execute();
    }

    private void getData(boolean isDialog, int type) {
        messageListPost.article_classify_id = article_classify_id;
        // Cleared before each request so onEnd can tell whether this request, not an earlier one,
        // returned code 0.
        pageLoaded = false;
        // Type 0 starts over at page 1; any other type asks for the next page, e.g. page 2 becomes
        // 3, and onEnd steps it back if that load doesn't succeed.
        if (type == 0) {
            messageListPost.page = 1;
        } else {
            messageListPost.page++;
        }
        messageListPost.execute(isDialog, type);
    }

    private HeadLinesPost messageListPost = new HeadLinesPost(new AsyCallBack<HeadLinesList>() {
        @Override
        public void onSuccess(String toast, int type, HeadLinesList info) throws Exception {
            if (info.code == 0) {
                pageLoaded = true;
                // Load-more is offered only while pages remain: current 1 of last 3 enables it,
                // while current 3 of 3 or a last page of 0 disables it.
                if (info.result.current_page == info.result.last_page || info.result.last_page <= 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                // Type 0 replaces the rows; any other type appends the page to them.
                if (type == 0) {
                    couponAdapter.setNewData(info.result.data);
                } else {
                    couponAdapter.addData(info.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // A load-more that did not return code 0 goes back to the page already shown.
            if (type != 0 && !pageLoaded) {
                messageListPost.page--;
            }
            // When no rows remain after the request, the data is reset and the "no records" view
            // is shown.
            if (couponAdapter.getData().size() == 0) {
                couponAdapter.setNewData(null);
                couponAdapter.setEmptyView(emptyView);
            }
        }
    });
}
