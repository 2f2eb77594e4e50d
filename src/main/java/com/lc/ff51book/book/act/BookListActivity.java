/*
 * Shows a paged list of books under a two-level horizontal category strip, starting from the ids
 * and title that startAct puts in the intent. The first load, or any refresh while no categories
 * are held, fetches the category tree with classifyPost. That callback picks the selected
 * first-level entry and, if it has children, the selected second-level entry. It sets
 * goods_classify_id from the deepest choice and calls initData(0) again, which now requests the
 * first page of books. Tapping either strip changes goods_classify_id and reloads page 1, while
 * pull-up advances current_page as long as it is below last_page. After each list request
 * error_view is shown only when bookBeans is empty.
 */
package com.lc.ff51book.book.act;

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
import com.lc.ff51book.book.adapter.BookListAdapter;
import com.lc.ff51book.book.adapter.BookListClassifyAdapter;
import com.lc.ff51book.book.bean.BookBean;
import com.lc.ff51book.conn.BookListClassifyPost;
import com.lc.ff51book.conn.BookListPost;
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

public class BookListActivity extends BaseActivity {

    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.book_list_classify_rv) RecyclerView book_list_classify_rv;
    @BindView(R.id.book_list_classify_rv2) RecyclerView book_list_classify_rv2;
    @BindView(R.id.book_list_rv) MyRecyclerview book_list_rv;
    @BindView(R.id.error_view)     ErrorView error_view;

    private EBookListClassifyAdapter classifyAdapter;
    private BookListClassifyAdapter bookListClassifyAdapter;

    private BookListAdapter bookListAdapter;
    private List<BookBean> bookBeans = new ArrayList<>();
    /**
     * Category id sent with every list request; it is set from the deepest selected category and
     * stays "" until the categories arrive.
     */
    private String goods_classify_id = "";
    /**
     * current_page and last_page are copied from each list response; onLoadMore increments
     * current_page before requesting, and a failed load-more rolls it back.
     */
    private int current_page = 1;
    private int last_page = 1;
    /**
     * The type here is the value passed with the request: type 0 clears bookBeans before adding,
     * type 1 appends. For example, with 10 books held and 10 more arriving on type 1, the adapter
     * receives all 20.
     */
    private BookListPost bookListPost = new BookListPost(new AsyCallBack<BookListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BookListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            current_page = info.current_page;
            last_page = info.last_page;
            if (type == 0) {
                bookBeans.clear();
            }
            bookBeans.addAll(info.list);
            bookListAdapter.setList(bookBeans);

            // Pull-up stays enabled only while pages remain: page 2 of 3 enables it, page 3 of 3
            // turns it off.
            if (current_page < last_page) {
                smartRefreshLayout.setEnableLoadMore(true);   //开放上拉加载
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
            // Undoes the increment made in onLoadMore, so the next pull-up asks for the same page
            // again; for example page 2 becomes 3 before the request, and the failure sets it back
            // to 2.
            if (type == 1) {
                --current_page;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The same callback serves refresh and load-more, so both indicators are closed.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

            if (bookBeans.size() > 0) {
                error_view.setVisibility(View.GONE);
            } else {
                error_view.setVisibility(View.VISIBLE);
            }
        }
    });

    private String parent_id = "";
    private String twoID = "";
    private String threeID = "";
    private String title = "";

    private List<EbookClassifyBean> classifyBeans = new ArrayList<>();
    private List<EbookClassifyBean2> classifyTwoBeans = new ArrayList<>();
    /**
     * Replaces the held categories. Because initData(0) fetches categories only while
     * classifyBeans is empty, this runs once per screen unless the server returns none.
     */
    private BookListClassifyPost classifyPost = new BookListClassifyPost(new AsyCallBack<List<EbookClassifyBean>>() {
        @Override
        public void onSuccess(String toast, int type, List<EbookClassifyBean> classifyBeanList) throws Exception {
            super.onSuccess(toast, type, classifyBeanList);
            classifyBeans.clear();
            classifyBeans.addAll(classifyBeanList);
            bookListClassifyAdapter.setList(classifyBeans);
            if (classifyBeans.size() > 0) {
                // pos is 0 when no first-level entry is flagged isSelect; the call also stores the
                // chosen entry's id in twoID.
                int pos = getTwoSelectPos(classifyBeans);
                book_list_classify_rv.smoothScrollToPosition(pos);
                // The first-level id is used for now and is overwritten below when the chosen
                // entry has children, so the list request always uses the deepest selected
                // category.
                goods_classify_id = classifyBeans.get(pos).id;

                classifyTwoBeans.clear();
                classifyTwoBeans.addAll(classifyBeans.get(pos).list);
                classifyAdapter.setList(classifyTwoBeans);
                if (classifyTwoBeans.size() > 0) {
                    book_list_classify_rv2.setVisibility(View.VISIBLE);
                    int pos2 = getSelectPos(classifyTwoBeans);
                    book_list_classify_rv2.smoothScrollToPosition(pos2);
                    goods_classify_id = classifyTwoBeans.get(pos2).id;
                } else {
                    book_list_classify_rv2.setVisibility(View.GONE);
                }

                // classifyBeans is now non-empty, so this call takes the list branch and requests
                // page 1.
                initData(0);
            } else {
                // With no categories no list request follows, so the refresh indicator is closed
                // here and the empty state is shown.
                smartRefreshLayout.finishRefresh();
                error_view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
            // Only the refresh indicator needs closing, because categories are fetched only on
            // refresh or first load.
            smartRefreshLayout.finishRefresh();
        }
    });

    ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status-bar style is applied before the layout is set, with light status-bar text and
        // keyboard handling enabled.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).keyboardEnable(true).init();
        setContentView(R.layout.activity_book_list);
        setBackIg(R.mipmap.white_back);
        setTitleNameColor(getResources().getColor(R.color.white));
        setTitleBarTran();
        setRightImage(R.mipmap.good_more_search);

        // Intent extras are read with getStringExtra and are null when the caller left them out.
        // They are later copied into classifyPost.
        parent_id = getIntent().getStringExtra("oneID");
        twoID = getIntent().getStringExtra("twoID");
        threeID = getIntent().getStringExtra("threeID");
        title = getIntent().getStringExtra("title");
        setTitleName(title);

        initSmart();
        initRv();

        // No categories are held yet, so this first call fetches the category tree rather than
        // books.
        initData(0);
    }

    /**
     * Type 0 requests page 1. It fetches the categories while none are held, and otherwise page 1
     * of goods_classify_id. Type 1 loads current_page, which onLoadMore has already advanced.
     */
    private void initData(int type) {
        switch (type) {
            case 0://刷新
                if (classifyBeans.size() == 0) {
                    classifyPost.parent_id = parent_id;
                    classifyPost.twoID = twoID;
                    classifyPost.threeID = threeID;
                    classifyPost.execute(this, true);
                } else {
                    bookListPost.goods_classify_id = goods_classify_id;
                    bookListPost.page = 1;
                    // type 0 is sent along with the request; the list callback checks type 0 and
                    // type 1 to choose between replacing and appending books.
                    bookListPost.execute(this, true, type);
                }
                break;
            case 1://加载更多
                bookListPost.goods_classify_id = goods_classify_id;
                bookListPost.page = current_page;
                bookListPost.execute(this, true, type);
                break;
        }
    }

    private void initSmart() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages are requested only while current_page is below last_page; otherwise the
                // indicator is simply closed.
                if (current_page < last_page) {
                    ++current_page;
                    initData(1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh fetches categories again only when none are held; otherwise it reloads
                // page 1 of the current category.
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
            public void onItemClick(int position, View v, Object o1) {
                // Tapping a first-level entry centers it, refills the second-level strip with that
                // entry's children, and chooses goods_classify_id before reloading.
                smoothPos(classifyBeans.size(), position, v, book_list_classify_rv);
                classifyTwoBeans.clear();
                classifyTwoBeans.addAll(classifyBeans.get(position).list);
                classifyAdapter.setList(classifyTwoBeans);
                if (classifyTwoBeans.size() > 0) {
                    book_list_classify_rv2.setVisibility(View.VISIBLE);
                    int pos2 = getSelectPos(classifyTwoBeans);
                    book_list_classify_rv2.smoothScrollToPosition(pos2);
                    goods_classify_id = classifyTwoBeans.get(pos2).id;
                    // Every flag is cleared and then pos2 is marked, leaving exactly one selected
                    // second-level entry for the adapter to highlight.
                    for (EbookClassifyBean2 bean2 : classifyTwoBeans) {
                        bean2.isSelect = false;
                    }
                    classifyTwoBeans.get(pos2).isSelect = true;
                    classifyAdapter.notifyDataSetChanged();
                } else {
                    book_list_classify_rv2.setVisibility(View.GONE);
                    // When the entry has no children, its own id becomes the category for the list
                    // request.
                    goods_classify_id = classifyBeans.get(position).id;
                }
                // classifyBeans is non-empty here, so this reloads page 1 of the newly chosen
                // category.
                initData(0);
            }
        });
        // The strip starts from classifyBeans, which is still empty at this point and is filled by
        // the classifyPost callback.
        bookListClassifyAdapter.setList(classifyBeans);

        book_list_classify_rv2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        book_list_classify_rv2.setHasFixedSize(true);
        classifyAdapter = new EBookListClassifyAdapter(this);
        book_list_classify_rv2.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new EBookListClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                smoothPos(classifyTwoBeans.size(), position, v, book_list_classify_rv2);
                // Tapping a second-level entry takes the id from the adapter's current list and
                // reloads page 1 with it.
                goods_classify_id = classifyAdapter.getList().get(position).id;
                initData(0);
            }
        });

        bookListAdapter = new BookListAdapter(this);
        book_list_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        book_list_rv.setAdapter(bookListAdapter);
    }

    //平滑移动到中间
    private void smoothPos(int size, int position, View v, RecyclerView recyclerView) {
        // Strips with two or fewer items are never scrolled.
        if (size > 2) {
            if (position > 1 && position < size - 2) {// 点击位置超过了两个位置并且点击位置距离最后一个位置距离超过两个
                // 计算控件距离屏幕中心的距离 view.getLocationOnScreen this can get the view's postion x,y , y contain statusbar
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // 控件的宽度
                int width = v.getWidth();
                // 得到屏幕数据的对象
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels / 2;//屏幕宽度的一半
                // Scrolls so that the item's center meets the screen's center. For example, on a
                // 1080-pixel screen (half is 540), a 200-pixel item whose left edge is at 700
                // scrolls by 700 - 540 + 100 = 260, moving its center from 800 to 540.
                recyclerView.smoothScrollBy(location[0] - screenWidth + width / 2, 0);
            } else if (position >= 0 && position < 2) {//如果点击一开始的位置即左边，那么将列表移动到第一个位置
                recyclerView.smoothScrollToPosition(0);
            } else {//如果点击最后一个位置，那么将最后一个位置移动挥到列表最右边
                recyclerView.smoothScrollToPosition(size - 1);
            }
        }
    }

    /**
     * Returns the index of the last entry flagged isSelect, or 0 if none is flagged, and stores
     * that entry's id in twoID. Flags false, true, false give 1.
     */
    private int getTwoSelectPos(List<EbookClassifyBean> classifyBeans) {
        int pos = 0;
        for (EbookClassifyBean bean : classifyBeans) {
            if (bean.isSelect) {
                pos = classifyBeans.indexOf(bean);
                twoID = bean.id;
            }
        }
        return pos;
    }

    /**
     * Works like getTwoSelectPos for the second level and stores the selected entry's id in
     * threeID; with no flagged entry it returns 0 and leaves threeID unchanged.
     */
    private int getSelectPos(List<EbookClassifyBean2> classifyBeans) {
        int pos = 0;
        for (EbookClassifyBean2 bean : classifyBeans) {
            if (bean.isSelect) {
                pos = classifyBeans.indexOf(bean);
                threeID = bean.id;
            }
        }
        return pos;
    }

    /**
     * Returns the id of the last entry flagged isSelect, or "" when none is flagged.
     */
    private String getClassifyID(List<EbookClassifyBean2> classifyBeans) {
        String id = "";
        for (EbookClassifyBean2 bean : classifyBeans) {
            if (bean.isSelect) {
                id = bean.id;
            }
        }
        return id;
    }

    @Override
    public void onRightItemClick(View v) {
        // Opens the search screen with type 0 through startVerifyActivity.
        startVerifyActivity(SearchActivity.class, new Intent().putExtra("type", 0));
    }

    /**
     * The extra keys written here must match the ones read in onCreate: oneID, twoID, threeID and
     * title.
     */
    public static void startAct(Context context, String oneID, String twoID, String threeID, String title) {
        context.startActivity(new Intent(context, BookListActivity.class)
                .putExtra("oneID", oneID)
                .putExtra("twoID", twoID)
                .putExtra("threeID", threeID)
                .putExtra("title", title)
        );
    }
}
