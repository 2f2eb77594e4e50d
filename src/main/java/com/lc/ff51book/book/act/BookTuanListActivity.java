/*
 * Shows a paged, filterable list of group-deal books: a top-level tab strip and a subcategory
 * strip choose the filter, and a vertical list shows the books. initData(0) loads the categories
 * while none are held, and otherwise loads page 1 of books. The category callback always starts on
 * the first category and then calls initData(0) again to reach the book request. Only one filter
 * id goes to the server: the subcategory when one is set, and the top-level category otherwise.
 * Load-more raises current_page before initData(1), and a failed load-more steps the counter back.
 */
package com.lc.ff51book.book.act;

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
import com.lc.ff51book.book.adapter.BookListAdapter;
import com.lc.ff51book.book.adapter.BookListClassifyAdapter;
import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.conn.BookGroupListClassifyPost;
import com.lc.ff51book.conn.BookGroupListPost;
import com.lc.ff51book.ebook.adapter.EBookListClassifyAdapter;
import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.lc.ff51book.listener.OnItemClickListener;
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

public class BookTuanListActivity extends BaseActivity {

    ImmersionBar immersionBar;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.book_list_classify_rv)
    RecyclerView book_list_classify_rv;
    @BindView(R.id.book_list_classify_rv2)
    RecyclerView book_list_classify_rv2;
    @BindView(R.id.book_list_rv)
    MyRecyclerview book_list_rv;
    @BindView(R.id.error_view)
    ErrorView error_view;

    private BookListAdapter bookListAdapter;
    /**
     * Books from every page loaded so far; the same list instance is handed to bookListAdapter
     * after each success.
     */
    private List<BookBean> bookBeans = new ArrayList<>();

    /**
     * Book-page request; the what value passed to execute comes back in every callback, 0 for a
     * fresh first page and any other value for load-more.
     */
    private BookGroupListPost bookTheListPost = new BookGroupListPost(new AsyCallBack<BookGroupListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, BookGroupListPost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            current_page = info.current_page;
            last_page = info.last_page;
            // Mode 0 replaces the list, so a refresh or tab change drops the books from the old
            // filter.
            if (what == 0) {
                bookBeans.clear();
            }
            bookBeans.addAll(info.eBookBeans);
            bookListAdapter.setList(bookBeans);
            // Example: current_page 1 with last_page 4 keeps load-more on; 4 with 4 turns it off.
            if (current_page < last_page) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            UtilToast.show(toast);
            // Steps back the increment from onLoadMore so the same page is asked for next time;
            // mode 0 always sent page 1.
            if (what != 0) {
                current_page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Driven by the held list, so a failed load-more over books already shown keeps the
            // empty view hidden.
            if (bookBeans.size() > 0) {
                error_view.setVisibility(View.GONE);
            } else {
                error_view.setVisibility(View.VISIBLE);
            }
        }
    });

    /**
     * Filter ids; initData sends only one of them, chosen by whether goods_classify_id is empty.
     */
    private String books_type_id = "";
    private String goods_classify_id = "";
    private int current_page = 1;
    private int last_page = 1;

    private BookListClassifyAdapter bookListClassifyAdapter;
    private EBookListClassifyAdapter classifyAdapter;
    private List<EbookClassifyBean> classifyBeans = new ArrayList<>();

    /**
     * Category request, sent with no category id; on success it chains into the first book
     * request.
     */
    private BookGroupListClassifyPost classifyPost = new BookGroupListClassifyPost(new AsyCallBack<List<EbookClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int what, List<EbookClassifyBean> eBookFirstClassifyBeans) throws Exception {
            super.onSuccess(toast, what, eBookFirstClassifyBeans);
            classifyBeans.clear();
            classifyBeans.addAll(eBookFirstClassifyBeans);
            bookListClassifyAdapter.setList(classifyBeans);
            if (classifyBeans.size() > 0) {
                // The first category is always chosen here.
                books_type_id = classifyBeans.get(0).id;
                // With no subcategories, goods_classify_id and the subcategory strip keep their
                // earlier values.
                if (classifyBeans.get(0).list.size() > 0) {
                    goods_classify_id = classifyBeans.get(0).list.get(0).id;
                    classifyAdapter.setList(classifyBeans.get(0).list);
                }
                // classifyBeans is now non-empty, so this call goes to the book request.
                initData(0);
            } else {
                // No book request follows, so the spinner is closed here and the empty view shown.
                smartRefreshLayout.finishRefresh();
                error_view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            UtilToast.show(toast);
            // Only the refresh indicator is closed; the empty view is left unchanged.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        setContentView(R.layout.activity_book_tuan_list);
        setTitleName("521百团作战");
        setBackIg(R.mipmap.white_back);
        setTitleNameColor(getResources().getColor(R.color.white));
        setTitleBarTran();
        setRightImage(R.mipmap.good_more_search);
        initSmart();
        // Listeners and adapters exist before the first request, because its callbacks use them.
        initRv();
        initData(0);
    }

    /**
     * Mode 0 requests page 1 and loads categories first if none are held. Other modes use
     * current_page as already advanced by onLoadMore.
     */
    private void initData(int what) {
        if (what == 0) {
            if (classifyBeans.size() == 0) {
                classifyPost.execute(this, true);
            } else {
                // When TextUtil.isNull reports goods_classify_id as empty, books_type_id is sent
                // instead; e.g. books_type_id "a" with goods_classify_id "" sends "a".
                bookTheListPost.group_classify_id = TextUtil.isNull(goods_classify_id) ? books_type_id : goods_classify_id;
                bookTheListPost.page = 1;
                bookTheListPost.execute(this, true, what);
            }
        } else {
            bookTheListPost.group_classify_id = TextUtil.isNull(goods_classify_id) ? books_type_id : goods_classify_id;
            bookTheListPost.page = current_page;
            bookTheListPost.execute(this, true, what);
        }
    }

    private void initSmart() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops at the last page; finishLoadMore is called directly because no request
                // will end the spinner.
                if (current_page < last_page) {
                    current_page++;
                    initData(1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before categories arrive this retries the category request; afterwards it
                // reloads page 1.
                initData(0);
            }
        });
    }

    private void initRv() {
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        book_list_classify_rv.setLayoutManager(linearLayoutManager);
        book_list_classify_rv.setHasFixedSize(true);
        bookListClassifyAdapter = new BookListClassifyAdapter(this);
        book_list_classify_rv.setAdapter(bookListClassifyAdapter);
        bookListClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object object) {
                // Centres or end-scrolls the clicked tab before swapping in that category's
                // subcategories.
                smoothPos(classifyBeans.size(), position, view, book_list_classify_rv);
                books_type_id = classifyBeans.get(position).id;
                classifyAdapter.setList(classifyBeans.get(position).list);
                // A category without subcategories clears goods_classify_id, so the next request
                // falls back to books_type_id.
                if (classifyBeans.get(position).list.size() > 0) {
                    goods_classify_id = getClassifyID(classifyBeans.get(position).list);
                } else {
                    goods_classify_id = "";
                }
                initData(0);
            }
        });
        bookListClassifyAdapter.setList(classifyBeans);

        book_list_classify_rv2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        book_list_classify_rv2.setHasFixedSize(true);
        classifyAdapter = new EBookListClassifyAdapter(this);
        book_list_classify_rv2.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new EBookListClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int item) {
                // Keeps books_type_id and narrows the filter to the chosen subcategory.
                goods_classify_id = classifyAdapter.getList().get(item).id;
                initData(0);
            }
        });

        bookListAdapter = new BookListAdapter(this);
        book_list_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        book_list_rv.setAdapter(bookListAdapter);
    }

    // Scrolls the tab strip so the clicked tab is centred, or to either end near the edges
    private void smoothPos(int size, int position, View view, RecyclerView recyclerView) {
        // With two or fewer tabs the strip is not scrolled.
        if (size > 2) {
            if (position > 1 && position < size - 2) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int width = view.getWidth();
                WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                int screenWidth = outMetrics.widthPixels;
                // Offset of the tab's centre from the screen centre; e.g. screen 720, tab at
                // x=500, width 100 gives 500 - 360 + 50 = 190 px to the right.
                int X = location[0] - screenWidth / 2 + width / 2;
                recyclerView.smoothScrollBy(X, 0);
            } else {
                // The first two tabs scroll to the start; the last two scroll to the end.
                if (position >= 0 && position < 2) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    recyclerView.smoothScrollToPosition(size - 1);
                }
            }
        }
    }

    /**
     * Returns the id of the last subcategory flagged selected, or an empty string if none is
     * flagged.
     */
    private String getClassifyID(List<EbookClassifyBean2> list) {
        String id = "";
        for (EbookClassifyBean2 bean : list) {
            if (bean.isSelect)
                id = bean.id;
        }
        return id;
    }

    @Override
    public void onRightItemClick(View v) {
        // The search button opens SearchActivity with a "type" extra of 0.
        startVerifyActivity(SearchActivity.class, new Intent().putExtra("type", 0));
    }

}
