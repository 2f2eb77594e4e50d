/*
 * Shows a paged list of book lists. Rows collect in eBookBeans, which the adapter is given again
 * after every change. initList sets the page and runs ShuDanListPost; mode 0 starts over at page
 * 1, and mode 1 asks for the next page and appends. current_page and last_page come back from the
 * server and decide whether load-more stays on. An ErrorView replaces the list whenever it ends up
 * empty.
 */
package com.lc.ff51book.ebook.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.ShuDanListPost;
import com.lc.ff51book.ebook.adapter.deleadapter.SelectionBooksListAdapter;
import com.lc.ff51book.ebook.bean.BookListBean;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 *  精选书单
 */
public class SelectionBookListActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    MyRecyclerview myRecyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.error_view)
    ErrorView error_view;
    private SelectionBooksListAdapter selectionBooksAdapter;
    /**
     * Page numbers start at 1; onSuccess overwrites both with the server's values.
     */
    private int current_page = 1;
    private int last_page = 1;
    /**
     * Accumulates rows across pages and is cleared only by a mode 0 response.
     */
    private List<BookListBean.BookList> eBookBeans = new ArrayList<>();

    public static void startAct(Context context, String index) {
        // Passes the given value as the "id" extra; nothing shown in this class reads it.
        context.startActivity(new Intent(context, SelectionBookListActivity.class).putExtra("id", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_books_list);
        setTitleName("精选书单");

        initSmart();
        initRv();
        initList(0);
    }

    private void initSmart() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with current_page 3 and last_page 3 there is nothing more, so the
                // indicator closes without a request.
                if (!(current_page < last_page)) {
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // Incremented before the request; onFail undoes this if the page fails.
                current_page++;
                initList(1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current_page = 1;
                initList(0);
            }
        });
    }

    private void initRv() {
        error_view.setOnClickErrorListener(new ErrorView.OnClickErrorListener() {
            @Override
            public void onErrorClick() {
                // Retry after an empty or failed load starts again from page 1.
                initList(0);
            }
        });
        selectionBooksAdapter = new SelectionBooksListAdapter(this);
        myRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myRecyclerview.setAdapter(selectionBooksAdapter);
        selectionBooksAdapter.setList(eBookBeans);
    }

    /**
     * The mode travels with the request and comes back to the callbacks as type.
     */
    private void initList(int mode) {
        if (mode == 0) {
            current_page = 1;
        }
        shuDanListPost.page = current_page;
        shuDanListPost.execute(mode);
    }

    private ShuDanListPost shuDanListPost= new ShuDanListPost(new AsyCallBack<ShuDanListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShuDanListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            current_page = info.current_page;
            last_page = info.last_page;
            // Only a fresh load (type 0) drops old rows; type 1 appends to them.
            if (type == 0) {
                eBookBeans.clear();
            }
            eBookBeans.addAll(info.eBookBeans);
            selectionBooksAdapter.setList(eBookBeans);

            // For example, current_page 2 with last_page 3 keeps load-more on, and after page 3
            // arrives it is turned off.
            if (current_page < last_page) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Rolls back the increment made in onLoadMore, so the same page is requested again
            // next time.
            if (type == 1) {
                current_page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Checked after every request, so the error view shows only when no rows are held at
            // all.
            if (eBookBeans.size() > 0) {
                error_view.setVisibility(View.GONE);
            } else {
                error_view.setVisibility(View.VISIBLE);
            }
        }
    });
}
