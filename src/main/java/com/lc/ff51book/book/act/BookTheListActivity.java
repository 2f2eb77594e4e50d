/*
 * Shows a paged, filterable book ranking: two horizontal tab strips pick a top-level category and
 * a subcategory, and a vertical list shows the books for that pair. On start and on each
 * pull-to-refresh, initData(0) fetches the categories while none are held, or page 1 of books
 * otherwise. The category callback picks the selected category, sets both filter ids and calls
 * initData(0) again, which now reaches the book request. Load-more advances current_page before
 * calling initData(1). The book callback appends or replaces results, enables load-more only while
 * pages remain, and toggles the empty view from what the list holds.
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
import com.lc.ff51book.conn.BookTheListClassifyPost;
import com.lc.ff51book.conn.BookTheListPost;
import com.lc.ff51book.ebook.adapter.EBookListClassifyAdapter;
import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.lc.ff51book.listener.OnItemClickListener;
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

public class BookTheListActivity extends BaseActivity {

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
     * Books collected across all loaded pages; the same list instance is handed to bookListAdapter
     * after each successful page.
     */
    private List<BookBean> bookBeans = new ArrayList<>();

    /**
     * Book-page request; the what value given to execute comes back in every callback, 0 meaning a
     * fresh first page and any other value a load-more.
     */
    private BookTheListPost bookTheListPost = new BookTheListPost(new AsyCallBack<BookTheListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, BookTheListPost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            // Paging counters are overwritten from the reply, so they track the page the server
            // actually returned.
            current_page = info.current_page;
            last_page = info.last_page;
            // Mode 0 replaces the list, so a refresh or tab change drops the books loaded for the
            // previous filter.
            if (what == 0) {
                bookBeans.clear();
            }
            bookBeans.addAll(info.eBookBeans);
            bookListAdapter.setList(bookBeans);
            // Example: current_page 2 with last_page 3 keeps load-more on; 3 with 3 turns it off.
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
            // Undoes the increment made in onLoadMore so the next load-more asks for the same page
            // again; a mode-0 failure sent page 1 and leaves the counter alone.
            if (what != 0) {
                current_page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // Both indicators are closed because this one callback serves both refresh and
            // load-more.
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
     * Filter ids sent with every book request; empty until categories load or a tab is clicked.
     */
    private String books_type_id = "";
    private String goods_classify_id = "";
    /**
     * Page numbers start at 1; current_page is raised before a load-more request and then reset
     * from the reply.
     */
    private int current_page = 1;
    private int last_page = 1;

    private BookListClassifyAdapter bookListClassifyAdapter;
    private EBookListClassifyAdapter classifyAdapter;
    /**
     * Top-level categories, each carrying its own subcategory list; while this is empty, mode 0
     * asks for categories instead of books.
     */
    private List<EbookClassifyBean> classifyBeans = new ArrayList<>();

    /**
     * Category request; on success it chains straight into the first book request.
     */
    private BookTheListClassifyPost classifyPost = new BookTheListClassifyPost(new AsyCallBack<List<EbookClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int what, List<EbookClassifyBean> eBookFirstClassifyBeans) throws Exception {
            super.onSuccess(toast, what, eBookFirstClassifyBeans);
            classifyBeans.clear();
            classifyBeans.addAll(eBookFirstClassifyBeans);
            bookListClassifyAdapter.setList(classifyBeans);
            if (classifyBeans.size() > 0) {
                // getSelectPos also sets books_type_id and marks the chosen entry as selected.
                int i = getSelectPos();
                book_list_classify_rv.smoothScrollToPosition(i);
                // With no subcategories, goods_classify_id and the subcategory strip keep whatever
                // they held before.
                if (classifyBeans.get(i).list.size() > 0) {
                    goods_classify_id = classifyBeans.get(i).list.get(0).id;
                    classifyAdapter.setList(classifyBeans.get(i).list);
                }
                // classifyBeans is now non-empty, so this call goes to the book request.
                initData(0);
            } else {
                // No categories means no book request will run to close the spinner, so it is
                // closed here and the empty view shown.
                smartRefreshLayout.finishRefresh();
                error_view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            UtilToast.show(toast);
            // Only the refresh indicator is closed; the empty view is left as it was.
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
        setContentView(R.layout.activity_book_the_list);
        setTitleName("图书畅销榜");
        setBackIg(R.mipmap.white_back);
        setTitleNameColor(getResources().getColor(R.color.white));
        setTitleBarTran();
        setRightImage(R.mipmap.good_more_search);
        // Listeners and adapters are set up before the first request, because its callbacks use
        // smartRefreshLayout and the adapters.
        initSmart();
        initRv();
        initData(0);
    }

    /**
     * Mode 0 requests page 1 and fetches categories instead of books while none are loaded. Other
     * modes send current_page as it stands, so the caller must advance it first.
     */
    private void initData(int what) {
        if (what == 0) {
            if (classifyBeans.size() == 0) {
                // Taken from the launching Intent's "id" extra, which is null when the extra is
                // absent.
                classifyPost.classify_id = getIntent().getStringExtra("id");
                classifyPost.execute(this, true);
            } else {
                bookTheListPost.books_type_id = books_type_id;
                bookTheListPost.goods_classify_id = goods_classify_id;
                bookTheListPost.page = 1;
                bookTheListPost.execute(this, true, what);
            }
        } else {
            bookTheListPost.books_type_id = books_type_id;
            bookTheListPost.goods_classify_id = goods_classify_id;
            bookTheListPost.page = current_page;
            bookTheListPost.execute(this, true, what);
        }
    }

    private void initSmart() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops at the last page; finishLoadMore is called directly because no request
                // will end the footer spinner.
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
                // reloads page 1 for the current filter.
                initData(0);
            }
        });
    }

    private void initRv() {
        // The top-level strip uses SmoothScrollLayoutManager, which smoothPos scrolls; the
        // subcategory strip uses a plain horizontal manager.
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        book_list_classify_rv.setLayoutManager(linearLayoutManager);
        book_list_classify_rv.setHasFixedSize(true);
        bookListClassifyAdapter = new BookListClassifyAdapter(this);
        book_list_classify_rv.setAdapter(bookListClassifyAdapter);
        bookListClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, Object object) {
                smoothPos(classifyBeans.size(), position, view, book_list_classify_rv);
                books_type_id = classifyBeans.get(position).id;
                classifyAdapter.setList(classifyBeans.get(position).list);
                // The subcategory becomes whichever entry of the new list is flagged selected, or
                // empty when none is; then page 1 is reloaded.
                goods_classify_id = getClassifyID(classifyBeans.get(position).list);
                initData(0);
            }
        });
        // Shares the classifyBeans instance, which the category callback fills in later.
        bookListClassifyAdapter.setList(classifyBeans);

        book_list_classify_rv2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        book_list_classify_rv2.setHasFixedSize(true);
        classifyAdapter = new EBookListClassifyAdapter(this);
        book_list_classify_rv2.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new EBookListClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int item) {
                // Keeps books_type_id and changes only the subcategory filter.
                goods_classify_id = classifyAdapter.getList().get(item).id;
                initData(0);
            }
        });

        bookListAdapter = new BookListAdapter(this);
        book_list_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        book_list_rv.setAdapter(bookListAdapter);
    }

    // Index of the selected category (first one if none); also marks it selected and stores its id
    private int getSelectPos() {
        // Later flagged entries override earlier ones, so with several flagged the last one wins.
        int selectPos = 0;
        for (EbookClassifyBean bean : classifyBeans) {
            if (bean.isSelect) {
                selectPos = classifyBeans.indexOf(bean);
            }
        }
        // Requires a non-empty classifyBeans; the only caller checks that first.
        books_type_id = classifyBeans.get(selectPos).id;
        classifyBeans.get(selectPos).isSelect = true;
        return selectPos;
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
                // Offset of the tab's centre from the screen centre; e.g. screen 1080, tab at
                // x=700, width 200 gives 700 - 540 + 100 = 260 px to the right.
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
     * Returns the id of the last subcategory flagged selected, or an empty string if none is or
     * the list is empty.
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
