/*
 * Shows one curated book list in a two-column grid. The launching Intent carries the list id, and
 * a single reusable ShuDanDetailPost request fetches that list. Its success callback refills the
 * shared eBookBeans list, hands it to the grid adapter and fills the title and description views.
 * The first load in onCreate, pull-to-refresh and the error view's retry click all go through
 * initList. initSmart and initRv touch bound view fields, so the views must be bound before
 * onCreate calls them.
 */
package com.lc.ff51book.ebook.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.ShuDanDetailPost;
import com.lc.ff51book.ebook.adapter.deleadapter.SelectionBooksAdapter;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选书单
 */
public class SelectionBooksActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    MyRecyclerview myRecyclerview;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SelectionBooksAdapter selectionBooksAdapter;
    /**
     * Paging counters read by the load-more listener: a page is requested only while current_page
     * is below last_page, so with both at 1 no further page is loaded.
     */
    private int current_page = 1, last_page = 1;
    /**
     * Backing list held by the activity; the request callback refills it and passes it to the
     * adapter, and initRv attaches it before any data arrives.
     */
    private List<EBookBean> eBookBeans = new ArrayList<>();
    /**
     * Set from the "id" extra in onCreate; getStringExtra returns null when the extra is absent,
     * and that value is then sent with the request.
     */
    private String book_list_id = "";

    /**
     * One request object serves every load, and both callbacks end the refresh animation so the
     * spinner stops whether the call succeeds or fails.
     */
    private ShuDanDetailPost danDetailPost = new ShuDanDetailPost(new AsyCallBack<ShuDanDetailPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShuDanDetailPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            smartRefreshLayout.finishRefresh();
            // Clearing before addAll makes each response replace what is shown, so repeated
            // refreshes do not stack duplicate books.
            eBookBeans.clear();
            eBookBeans.addAll(info.book);
            selectionBooksAdapter.setList(eBookBeans);

            tv_name.setText(info.book_list_title);
            tv_content.setText(info.book_list_description);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            smartRefreshLayout.finishRefresh();
            UtilToast.show(toast);
        }
    });

    /**
     * Entry point for other screens; the id travels under the "id" key that onCreate reads back.
     */
    public static void startAct(Context context, String id) {
        context.startActivity(new Intent(context, SelectionBooksActivity.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_books);
        setTitleName("精选书单");
        // Read before initList so that the first request already carries the list id.
        book_list_id = getIntent().getStringExtra("id");
        initSmart();
        initRv();
        initList(0);
    }

    private void initSmart() {
        // Load-more is switched off, so requests from this layout come from pull-to-refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // For example, with current_page 1 and last_page 3, a load-more moves to page 2
                // and requests again; at 3 of 3 it only ends the load-more animation.
                if (current_page < last_page) {
                    current_page++;
                    initList(1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1.
                current_page = 1;
                initList(0);
            }
        });
    }


    private void initRv() {
        error_view.setOnClickErrorListener(new ErrorView.OnClickErrorListener() {
            @Override
            public void onErrorClick() {
                // Retrying after an error reruns the same first-page load.
                initList(0);
            }
        });
        selectionBooksAdapter = new SelectionBooksAdapter(SelectionBooksActivity.this);
        // Two books per row.
        myRecyclerview.setLayoutManager(new GridLayoutManager(SelectionBooksActivity.this, 2));
        myRecyclerview.setAdapter(selectionBooksAdapter);
        // Attaches the still-empty shared list, so the grid starts blank until the first response
        // fills it.
        selectionBooksAdapter.setList(eBookBeans);
    }

    /**
     * Copies the list id into the shared request and runs it; results come back through
     * danDetailPost's callbacks.
     */
    private void initList(int type) {
        danDetailPost.book_list_id = book_list_id;
        danDetailPost.execute(true);
    }
}
