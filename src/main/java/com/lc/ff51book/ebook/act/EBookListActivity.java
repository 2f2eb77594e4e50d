/*
 * Lists e-books for one category, with a horizontal category strip above a vertical, paged book
 * list. On first load initData finds no categories and requests them using the intent's
 * classify_id. Their callback copies them into EbookClassifyBean2 tabs, takes the selected tab
 * through getSelectPos, then loads page 1 through initList. After that, refreshes and tab clicks
 * go straight to initList, and load-more fetches the next page while current_page is below
 * last_page. The request type reaches the list callbacks: 0 replaces eBookBeans and 1 appends to
 * it.
 */
package com.lc.ff51book.ebook.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.activity.SearchActivity;
import com.lc.ff51book.conn.EBookListPost;
import com.lc.ff51book.conn.BookListClassifyPost;
import com.lc.ff51book.ebook.adapter.EBookListAdapter;
import com.lc.ff51book.ebook.adapter.EBookListClassifyAdapter;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.SmoothScrollLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子书列表
 */
public class EBookListActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ebook_list_classify_rv)
    RecyclerView ebook_list_classify_rv;
    @BindView(R.id.ebook_list_rv)
    MyRecyclerview ebook_list_rv;
    @BindView(R.id.error_view)
    ErrorView error_view;

    private EBookListClassifyAdapter classifyAdapter;
    private EBookListAdapter listAdapter;

    private List<EBookBean> eBookBeans = new ArrayList<>();
    private List<EbookClassifyBean2> classifyList = new ArrayList<>();

    /**
     * Category whose books are listed. It starts from the intent, may be overwritten by
     * getSelectPos with the server-selected tab, and changes on each tab click.
     */
    private String classify_id = "";
    /**
     * Sent with each list request, falling back to "0" when TextUtil.isNull reports it empty.
     */
    private String is_book_vip = "0";

    private BookListClassifyPost classifyPost = new BookListClassifyPost(new AsyCallBack<List<EbookClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int type, List<EbookClassifyBean> ebookClassifyBeans) throws Exception {
            super.onSuccess(toast, type, ebookClassifyBeans);
            // Tabs are rebuilt from scratch, so loading the categories again does not duplicate
            // them.
            classifyList.clear();
            for (EbookClassifyBean bean : ebookClassifyBeans) {
                EbookClassifyBean2 tab = new EbookClassifyBean2();
                tab.id = bean.id;
                tab.title = bean.title;
                tab.isSelect = bean.isSelect;
                classifyList.add(tab);
            }
            classifyAdapter.setList(classifyList);
            // getSelectPos also updates classify_id, so the initList call that follows loads the
            // tab the server marked selected rather than the intent's value.
            ebook_list_classify_rv.smoothScrollToPosition(getSelectPos(classifyList));
            initList(0);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
            smartRefreshLayout.finishRefresh();
            // Category loading has no onEnd, so the refresh indicator and the error view are
            // settled here instead.
            if (eBookBeans.size() > 0)
                error_view.setVisibility(View.GONE);
            else
                error_view.setVisibility(View.VISIBLE);
        }

    });

    /**
     * Pages are 1-based; current_page is the page last requested and last_page is the total
     * reported by the server.
     */
    private int current_page = 1;//当前页
    private int last_page = 1;//总页数

    private EBookListPost listPost = new EBookListPost(new AsyCallBack<EBookListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EBookListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            current_page = info.current_page;
            last_page = info.last_page;
            // Type 0 is a refresh or a new category, so old rows are dropped; type 1 is load-more
            // and appends. For example, with 10 rows shown, a type 1 response of 10 books leaves
            // 20.
            if (type == 0)
                eBookBeans.clear();
            eBookBeans.addAll(info.eBookBeans);
            listAdapter.setList(eBookBeans);
            // Load-more stays available only while pages remain: after page 3 of 3 it is switched
            // off.
            if (current_page < last_page)
                smartRefreshLayout.setEnableLoadMore(true);
            else
                smartRefreshLayout.setEnableLoadMore(false);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
            // Undoes the increment made in onLoadMore, so the next load-more asks for the same
            // page again.
            if (type == 1) {
                current_page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // The error view shows only when nothing is listed, so a failed load-more keeps the
            // existing rows visible.
            if (eBookBeans.size() > 0)
                error_view.setVisibility(View.GONE);
            else
                error_view.setVisibility(View.VISIBLE);
        }
    });

    ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化沉浸式
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        setContentView(R.layout.activity_ebook_list);
        setTitleName("电子书");
        setBackIg(R.mipmap.white_back);
        setTitleNameColor(getResources().getColor(R.color.white));
        setTitleBarTran();
        setRightImage(R.mipmap.good_more_search);
        // Either extra may be absent, and getStringExtra then returns null. initList replaces a
        // null is_book_vip, while classify_id is passed on as the category request's twoID.
        classify_id = getIntent().getStringExtra("classify_id");
        is_book_vip = getIntent().getStringExtra("is_book_vip");
        initSmart();
        initRv();
        initData(0);
    }

    private void initData(int type) {
        // The category list doubles as a loaded flag: while it is empty, every load (refresh and
        // error retry included) fetches categories first, and the book list follows from their
        // callback.
        if (classifyList.size() == 0) {
            classifyPost.twoID = classify_id;
            classifyPost.execute(this, true);
        } else {
            initList(type);
        }
    }

    private void initList(int type) {
        // A fresh load resets to page 1; type 1 keeps the page onLoadMore already advanced.
        if (type == 0)
            current_page = 1;
        listPost.page = current_page;
        listPost.goods_classify_id = classify_id;
        listPost.is_book_vip = TextUtil.isNull(is_book_vip) ? "0" : is_book_vip;
        listPost.execute(this, true, type);
    }

    private void initSmart() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current_page = 1;
                initData(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops a load-more gesture after the last page: the indicator is closed and no
                // request is sent.
                if (current_page < last_page) {
                    current_page++;
                    initList(1);
                } else
                    smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initRv() {
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        ebook_list_classify_rv.setLayoutManager(layoutManager);
        ebook_list_classify_rv.setHasFixedSize(true);
        classifyAdapter = new EBookListClassifyAdapter(this);
        ebook_list_classify_rv.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new EBookListClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tabs scroll only when there are more than two. Positions 0 and 1 scroll to the
                // start and the last two to the end; any tab in between is centered on screen.
                int item_count = classifyList.size();
                if (item_count > 2) {
                    if (position > 1 && position < (item_count - 2)) {
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        int itemWidth = view.getWidth();
                        WindowManager manager = (WindowManager) EBookListActivity.this.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics metrics = new DisplayMetrics();
                        manager.getDefaultDisplay().getMetrics(metrics);
                        int screenCenterX = metrics.widthPixels / 2;
                        // Moves the tab's center to the screen's center. With a 1080 px wide
                        // screen, a tab at x=700 that is 200 px wide gives 700 - 540 + 100 = 260
                        // px to the right.
                        int targetX = location[0] - screenCenterX + itemWidth / 2;
                        ebook_list_classify_rv.smoothScrollBy(targetX, 0);
                    } else if (position >= 0 && position < 2) {
                        ebook_list_classify_rv.smoothScrollToPosition(0);
                    } else {
                        ebook_list_classify_rv.smoothScrollToPosition(item_count - 1);
                    }
                }
                // Categories are loaded by now, so initData(0) goes straight to initList and
                // fetches page 1 of the new category.
                classify_id = classifyList.get(position).id;
                initData(0);
            }
        });
        // A retry from the error view follows the same path as a refresh.
        error_view.setOnClickErrorListener(new ErrorView.OnClickErrorListener() {
            @Override
            public void onErrorClick() {
                initData(0);
            }
        });
        listAdapter = new EBookListAdapter(this);
        ebook_list_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ebook_list_rv.setAdapter(listAdapter);
        // The adapter gets the same list that the list callbacks fill, before any data arrives.
        listAdapter.setList(eBookBeans);
    }

    /**
     * Returns the index of the last tab with isSelect set and, as a side effect, sets classify_id
     * to that tab's id. With no selected tab it returns 0 and leaves classify_id unchanged.
     */
    private int getSelectPos(List<EbookClassifyBean2> list) {
        int pos = 0;
        for (EbookClassifyBean2 bean : list) {
            if (bean.isSelect) {
                pos = list.indexOf(bean);
                classify_id = bean.id;
            }
        }
        return pos;
    }

    @Override
    public void onRightItemClick(View view) {
        // Opens search through startVerifyActivity with a type extra of 0.
        startVerifyActivity(SearchActivity.class, new Intent().putExtra("type", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
