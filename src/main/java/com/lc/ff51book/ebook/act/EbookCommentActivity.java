/*
 * Shows the comment list for the item whose id arrives in the "id" intent extra, stacked in one
 * RecyclerView through a DelegateAdapter. The list holds a tab header first, then either a comment
 * list or an empty-state view. Each GoodCommentPost response is handled by its mode: mode 0
 * rebuilds both sections, mode 1 appends the next page, and mode 2 replaces only the section below
 * the tabs. Filter changes arrive as GoodCommentType events and re-query with mode 2. The latest
 * response in currentInfo drives paging.
 */
package com.lc.ff51book.ebook.act;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.GoodCommentPost;
import com.lc.ff51book.deleadapter.EmptyView;
import com.lc.ff51book.deleadapter.GoodDeatilsComentTabView;
import com.lc.ff51book.deleadapter.GoodDeatilsComentView;
import com.lc.ff51book.entity.GoodCommentInfo;
import com.lc.ff51book.eventbus.GoodCommentType;
import com.lc.ff51book.recycler.item.GoodDeatilsComentTabItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  评价
 */
public class EbookCommentActivity extends BaseActivity {
    @BindView(R.id.comment_rec)
    RecyclerView recyclerview;
    @BindView(R.id.comment_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The sub-adapter order matters: index 0 is always the tab view, and index 1 is the comment or
     * empty view that mode 2 swaps out.
     */
    public DelegateAdapter adapter;
    private String book_id;

    public GoodDeatilsComentView comentView;
    public GoodDeatilsComentTabItem goodDeatilsComentTabItem;
    /**
     * Last successful response; its current_page, per_page and total decide whether another page
     * exists.
     */
    public GoodCommentInfo currentInfo;
    private RecyclerView.RecycledViewPool viewPool;
    private  GoodDeatilsComentTabView tabView;
    private EmptyView emptyView;

    /**
     * Callback shared by every request from this screen; the int mode passed to execute comes back
     * here and selects how the adapter is updated.
     */
    private GoodCommentPost goodCommentPost = new GoodCommentPost(new AsyCallBack<GoodCommentInfo>() {

        @Override
        public void onSuccess(String msg, int mode, GoodCommentInfo currentInfo) throws Exception {
            // A non-zero code leaves the list and paging state untouched, though onEnd still stops
            // the indicators.
            if (currentInfo.code == 0) {
                // More pages exist while total exceeds the rows served so far. With total 25 and
                // per_page 10, page 2 gives 25 > 20 so load-more stays on, while page 3 gives 25 >
                // 30, which is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                if(mode==0){
                    // Full rebuild: clearing first keeps the tab view at index 0, which mode 2
                    // relies on.
                    adapter.clear();
                    EbookCommentActivity.this.currentInfo = currentInfo;
                    goodDeatilsComentTabItem = currentInfo.tabItem;
                     tabView = new GoodDeatilsComentTabView(EbookCommentActivity.this, currentInfo.tabItem);
                    adapter.addAdapter(tabView);
                    // An empty first page shows the no-evaluation image and text instead of a
                    // comment adapter, so comentView stays as it was.
                    if(currentInfo.list.size()>0){
                        adapter.addAdapter(comentView = new GoodDeatilsComentView(EbookCommentActivity.this, currentInfo.list, viewPool));
                    }else{
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.list.add(R.mipmap.evaluate_no);
                        list.list.add(R.string.no_evaluate);
                        adapter.addAdapter(new EmptyView(EbookCommentActivity.this, list));
                    }
                    adapter.notifyDataSetChanged();
                }else if(mode==1){
                    EbookCommentActivity.this.currentInfo = currentInfo;
                    // Appends to the existing comment adapter's list rather than rebuilding, so
                    // scroll position is kept.
                    comentView.wntjItem.addAll(currentInfo.list);
                    comentView.notifyDataSetChanged();
                }else if(mode==2){
                    EbookCommentActivity.this.currentInfo = currentInfo;
                    // Drops whatever sits below the tabs, the old comment list or empty view,
                    // before adding the filtered result.
                    adapter.removeAdapter(1);
                    if(currentInfo.list.size()>0){
                        adapter.addAdapter(comentView = new GoodDeatilsComentView(EbookCommentActivity.this, currentInfo.list, viewPool));
                        comentView.notifyDataSetChanged();
                    }else{
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.list.add(R.mipmap.evaluate_no);
                        list.list.add(R.string.no_evaluate);
                        emptyView = new EmptyView(EbookCommentActivity.this, list);
                        adapter.addAdapter(emptyView);
                        emptyView.notifyDataSetChanged();
                    }

                }
                Log.e("onSuccess: ", "adapter.getAdaptersCount()" + adapter.getAdaptersCount());
                Log.e("onSuccess: ", "adapter.getAdaptersCount()" + adapter.getItemCount());

            }
        }

        @Override
        public void onEnd(String msg, int mode) throws Exception {
            // Runs after success or failure alike, so both spinners always stop.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_comment);
        // Registered here and unregistered in onDestroy so onData only receives events while this
        // screen exists.
        EventBus.getDefault().register(this);
        setTitleName("评价");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Caps recycled views of type 0 at 10; the same pool is handed to every
        // GoodDeatilsComentView built later.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);

        // Pull-to-refresh is switched off, so onRefresh is not reached through a pull gesture;
        // paging and filter events drive the requests.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the same more-pages test as onSuccess and asks for the page after
                // currentInfo's, in mode 1 so the rows are appended.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodCommentPost.page = currentInfo.current_page + 1;
                    goodCommentPost.execute(EbookCommentActivity.this, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 in mode 2, which replaces only the list below the tabs.
                goodCommentPost.page = 1;
                goodCommentPost.execute(EbookCommentActivity.this, false, 2);
            }
        });

        // The id is copied into the request before the first execute; the filter fields keep
        // whatever defaults GoodCommentPost gives them.
        String id = getIntent().getStringExtra("id");
        book_id = id;
        goodCommentPost.goods_id = id;
        goodCommentPost.execute(true);
    }

    /**
     * POSTING runs this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onData(GoodCommentType type) {
        // Every filter is cleared first so exactly one, or none for an unknown type, applies to
        // the new query, which starts at page 1.
        goodCommentPost.page = 1;
        goodCommentPost.star_level = "";
        goodCommentPost.video = "";
        goodCommentPost.file = "";
        goodCommentPost.newest = "";
        // Depends on a successful mode 0 load having set goodDeatilsComentTabItem.
        goodDeatilsComentTabItem.isTroose = false;
        switch (type.type) {
            case 1://最新
                goodCommentPost.newest = "1";
                break;
            case 2://好评
                goodCommentPost.star_level = "good";
                break;
            case 3://中评
                goodCommentPost.star_level = "medium";
                break;
            case 4://差评
                goodCommentPost.star_level = "negative";
                break;
            case 5://图片
                goodCommentPost.file = "1";
                break;
            case 6://视频
                goodCommentPost.video = "1";
                break;
        }
        // Mode 2 keeps the tab header and swaps only the list beneath it.
        goodCommentPost.execute(this, 2);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
