/*
 * Searches stores by the keyword in the title box, page by page. load sets the keyword and page on
 * shopSearchListPost; the callback replaces the list for type 0 (first load, refresh, search key)
 * and appends for type 1 (load-more). currentInfo holds the last good answer and drives both the
 * next page number and the first-load flag passed to execute.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.ShopSearchListPost;
import com.lc.ff51book.deleadapter.EmptyView;
import com.lc.ff51book.deleadapter.ShopDynamicTitleView;
import com.lc.ff51book.entity.BrankListBean;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Stores found by name ("goods_name"), nearest first as the server gives them, page by page.
 */
public class SearchShopResultActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private EditText keyword;
    /**
     * Exists only after a type 0 answer with data; an answer with no data shows EmptyView instead.
     */
    private ShopDynamicTitleView adapter;
    private BrankListBean currentInfo;

    private ShopSearchListPost shopSearchListPost = new ShopSearchListPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean listBean) throws Exception {
            // An answer with a non-zero code changes nothing, and currentInfo keeps the previous
            // page.
            if (listBean.code != 0) return;
            currentInfo = listBean;
            // For example, a total of 12 with 10 per page on page 1 gives 12 > 10, so load-more
            // turns on; on page 2, 12 > 20 is false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(listBean.result.total > listBean.result.current_page * listBean.result.per_page);
            if (type == 0) {
                // No stores on a fresh search shows the no-shop image and text in place of a list.
                if (listBean.result.data.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_shop);
                    setList(new EmptyView(context, asyList));
                } else {
                    setList(adapter = new ShopDynamicTitleView(context, listBean.result.data));
                }
            } else {
                // New stores are appended to the adapter's own list, so no new adapter is created
                // while paging.
                adapter.wntjItem.addAll(listBean.result.data);
                adapter.notifyDataSetChanged();
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop_result);
        smartRefreshLayout = findViewById(R.id.search_shop_refreshLayout);
        keyword = findViewById(R.id.title_keyword);
        initRecyclerview((MyRecyclerview) findViewById(R.id.search_shop_rec));
        String name = getIntent().getStringExtra("goods_name");
        keyword.setText(name == null ? "" : name);
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                load(1, 0);
                return true;
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    load(currentInfo.result.current_page + 1, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1, 0);
            }
        });
        load(1, 0);
    }

    private void load(int page, int type) {
        shopSearchListPost.keyword = getKeyword();
        shopSearchListPost.page = page;
        // The flag is true only until the first good answer sets currentInfo; every later call
        // passes false.
        shopSearchListPost.execute(context, currentInfo == null, type);
    }

    @Override
    public void onSearchDelete(View v) {
        // Only the box is cleared; results stay until the next search.
        keyword.setText("");
    }
}
