/*
 * Shows the book home screen as one vertical list made of several section adapters stacked inside
 * a DelegateAdapter. onCreate binds the views, registers with the default EventBus, sets up
 * pull-to-refresh and the recycler, then fires bookHomePost. The same request object runs again on
 * each pull-down. On success the response is stored in infos and initData rebuilds every section
 * from it. onEnd closes the refresh indicator on either outcome, and onDestroy undoes the EventBus
 * registration.
 */
package com.lc.ff51book.book.act;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.book.adapter.deleadapter.BookHomeBannerAdapter;
import com.lc.ff51book.book.adapter.deleadapter.RealBookHomeClassifyAllAdapter;
import com.lc.ff51book.book.adapter.deleadapter.RealBookHomeFastAdapter;
import com.lc.ff51book.book.adapter.deleadapter.RealBookHomeGuessAdapter;
import com.lc.ff51book.book.adapter.deleadapter.RealBookHomeListAdapter;
import com.lc.ff51book.book.adapter.deleadapter.RealBookHomeRecommendAdapter;
import com.lc.ff51book.conn.BookHomePost;
import com.lc.ff51book.eventbus.TimerRefreshEvent;
import com.lc.ff51book.new_adapter.delete.NewLimitBuyAdapter;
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

public class BookHomeActivity extends BaseActivity {

    @BindView(R.id.recycler_view)    MyRecyclerview recycler_view;
    @BindView(R.id.error_view)   ErrorView error_view;
    @BindView(R.id.smartRefreshLayout)     SmartRefreshLayout smartRefreshLayout;

    /**
     * Section adapters in display order; initData empties and refills this list for each response,
     * then hands the whole list to delegateAdapter.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;

    /**
     * This callback serves both the first load and each pull-down. onSuccess stores the new
     * response before rebuilding, so initData always reads the latest data. onFail only shows the
     * message, so the sections already on screen stay in place.
     */
    private BookHomePost bookHomePost = new BookHomePost(new AsyCallBack<BookHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BookHomePost.Info info) throws Exception {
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
            // onEnd runs after both success and failure, so the pull-down indicator is closed
            // either way.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_home);
        // Binding must come first because initSmart and initRecycler use the bound
        // smartRefreshLayout and recycler_view fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("图书");

        initSmart();

        initRecycler();

        // First load of the home data; later reloads come from the refresh listener set in
        // initSmart.
        bookHomePost.execute();
    }

    /**
     * Holds the latest home response and stays null until the first success; initData returns
     * early while it is null.
     */
    BookHomePost.Info infos;

    private void initData() {
        if(infos==null){
            return;
        }

        // Both the delegate and the local list are emptied first, so a refresh replaces the
        // sections instead of appending a second copy below the old ones.
        delegateAdapter.clear();
        adapters.clear();


        BookHomeBannerAdapter bannerAdapter = new BookHomeBannerAdapter(this, this.infos.banners);
        adapters.add(bannerAdapter);

        RealBookHomeFastAdapter fastAdapter = new RealBookHomeFastAdapter(this, this.infos.fastItem);
        adapters.add(fastAdapter);

        RealBookHomeClassifyAllAdapter classifyAllAdapter = new RealBookHomeClassifyAllAdapter(this, infos.homeClassifyItems);
        adapters.add(classifyAllAdapter);

        // The limited-buy section is added only when infos.limit has entries; with an empty list
        // the recommend section follows the classify section directly.
        if (infos.limit.size() > 0) {
            NewLimitBuyAdapter limitBuyAdapter = new NewLimitBuyAdapter(this, this.infos.limit, true);
            adapters.add(limitBuyAdapter);
        }

        RealBookHomeRecommendAdapter recommendAdapter = new RealBookHomeRecommendAdapter(this, this.infos.beans);
        adapters.add(recommendAdapter);

        RealBookHomeListAdapter listAdapter = new RealBookHomeListAdapter(this, this.infos.bookListClassifyBeans);
        adapters.add(listAdapter);

        RealBookHomeGuessAdapter guessAdapter = new RealBookHomeGuessAdapter(this, this.infos.bookListClassifyBean);
        adapters.add(guessAdapter);

        // The rebuilt list is handed over whole, and notifyDataSetChanged redraws every section at
        // once.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        // VirtualLayoutManager lets each section adapter use its own layout inside the single
        // RecyclerView; the DelegateAdapter is built on top of it.
        layoutManager = new VirtualLayoutManager(this);

        layoutManager.setInitialPrefetchItemCount(4);

        delegateAdapter = new DelegateAdapter(layoutManager);

        // A dedicated pool keeps up to 10 recycled views of view type 0 instead of RecyclerView's
        // default of five.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler_view.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        recycler_view.setLayoutManager(layoutManager);

        recycler_view.setAdapter(delegateAdapter);
    }

    private void initSmart() {
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more is switched off because the whole home page comes from one request; the
        // onLoadMore override below is left empty for that reason.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bookHomePost.execute();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(TimerRefreshEvent timerRefreshEvent) {
    }
}
