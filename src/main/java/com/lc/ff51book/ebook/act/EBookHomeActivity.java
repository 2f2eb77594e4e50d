/*
 * Shows the e-book home screen as a stack of sections inside one RecyclerView. onCreate binds the
 * views, sets up pull-to-refresh and a DelegateAdapter on a VirtualLayoutManager, then fires
 * EBookIndextPost. Its success callback stores the response in infos and calls initData, which
 * rebuilds every section adapter from that response. A pull-down repeats the same request, and
 * onEnd stops the refresh indicator whether the request succeeded or failed. The activity stays
 * registered with EventBus from onCreate to onDestroy, but its subscriber does nothing.
 */
package com.lc.ff51book.ebook.act;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.EBookIndextPost;
import com.lc.ff51book.ebook.adapter.deleadapter.BookHomeAllBookAdapter;
import com.lc.ff51book.ebook.adapter.deleadapter.BookHomeBookListAdapter;
import com.lc.ff51book.ebook.adapter.deleadapter.BookHomeClassifyAdapter;
import com.lc.ff51book.ebook.adapter.deleadapter.BookHomeRecommendedAdapter;
import com.lc.ff51book.ebook.adapter.deleadapter.EBookHomeBannerAdapter;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子书 首页
 */
public class EBookHomeActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    MyRecyclerview recycler_view;
    @BindView(R.id.error_view)
    ErrorView error_view;

    /**
     * Hosts the section adapters and is set on recycler_view in initRecycler, which runs before
     * initData, so it is never null when sections are rebuilt.
     */
    private DelegateAdapter delegateAdapter;
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private VirtualLayoutManager layoutManager;

    /**
     * Latest home response; null until the first request succeeds, then replaced by each later
     * success.
     */
    private EBookIndextPost.Info infos;

    /**
     * Success and failure both reach onEnd, so the refresh indicator is released on either path.
     */
    private EBookIndextPost eBookIndextPost = new EBookIndextPost(new AsyCallBack<EBookIndextPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EBookIndextPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            infos = info;
            initData();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            smartRefreshLayout.finishRefresh();
        }
    });

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Object msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_home);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("电子书");
        initSmart();
        initRecycler();
        // infos is still null at this point, so this returns at once; the sections appear only
        // after the request below succeeds.
        initData();
        eBookIndextPost.execute(true);
    }

    private void initData() {
        if (infos == null)
            return;
        // Both the DelegateAdapter and the local list are emptied first, so a refresh replaces the
        // sections instead of adding a second copy below the first.
        delegateAdapter.clear();
        adapters.clear();

        // Each section is added only when its data is non-empty, always in this order: banner,
        // quick categories, recommended, book list, all books. For example, a response with no
        // banners and no recommendations yields three sections.
        if (infos.banners.size() > 0) {
            EBookHomeBannerAdapter bannerAdapter = new EBookHomeBannerAdapter(this, infos.banners);
            adapters.add(bannerAdapter);
        }

        if (infos.bookHomeFastBeans.size() > 0) {
            BookHomeClassifyAdapter homeClassifyAdapter = new BookHomeClassifyAdapter(this, infos.bookHomeFastBeans);
            adapters.add(homeClassifyAdapter);
        }

        if (infos.bookRecommendBeans.size() > 0) {
            BookHomeRecommendedAdapter recommendedAdapter = new BookHomeRecommendedAdapter(this, infos.bookRecommendBeans);
            adapters.add(recommendedAdapter);
        }

        // bookListBean is the only section checked for null before its list size is read.
        if (infos.bookListBean != null && infos.bookListBean.list.size() > 0) {
            BookHomeBookListAdapter bookListAdapter = new BookHomeBookListAdapter(this, infos.bookListBean);
            adapters.add(bookListAdapter);
        }

        if (infos.eBookBeans.size() > 0) {
            BookHomeAllBookAdapter allBookAdapter = new BookHomeAllBookAdapter(this, infos.eBookBeans);
            adapters.add(allBookAdapter);
        }

        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler_view.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(delegateAdapter);
    }

    private void initSmart() {
        // Only pull-to-refresh is enabled; the load-more callback below is empty.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                eBookIndextPost.execute(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in onCreate, so the bus stops holding this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
