/*
 * Shows the user's book list in one vertical RecyclerView. Every load fetches the whole list
 * through MyBooksListPost and hands the result to MyEBookListAdapter, replacing what was shown.
 * Load-more is disabled, so pull-to-refresh and the first load are the only triggers.
 */
package com.lc.ff51book.ebook.act;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.MyBooksListPost;
import com.lc.ff51book.ebook.adapter.MyEBookListAdapter;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

/**
 *  我的书单
 */
public class MyEBookListActivity extends BaseActivity {
    @BindView(R.id.my_ebook_list_rv)
    MyRecyclerview my_ebook_list_rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MyEBookListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ebook_list);
        setTitleName("我的书单");
        initSmart();
        initRv();
        // booksListPost is a field initializer, so it already exists here even though it is
        // declared lower in the class.
        booksListPost.execute(true);
    }

    private void initSmart() {
        // The list is not paged; a load-more callback, if it fires, only closes its indicator.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh re-requests the full list, and onSuccess swaps in the new rows.
                booksListPost.execute(true);
            }
        });
    }

    private void initRv() {
        listAdapter = new MyEBookListAdapter(this);
        my_ebook_list_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        my_ebook_list_rv.setAdapter(listAdapter);
    }

    private MyBooksListPost booksListPost=new MyBooksListPost(new AsyCallBack<List<EBookBean>>() {
        @Override
        public void onSuccess(String toast, int type, List<EBookBean> info) throws Exception {
            super.onSuccess(toast, type, info);
            // Replaces the adapter's contents with this response rather than appending.
            listAdapter.setList(info);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Shows the server's message on failure; the previously shown list is left in place.
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type, Object data) throws Exception {
            super.onEnd(toast, type, data);
            // Stops the refresh spinner whether the request succeeded or failed.
            smartRefreshLayout.finishRefresh();
        }
    });
}
