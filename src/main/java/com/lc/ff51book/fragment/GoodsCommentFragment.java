/*
 * Shows a goods' comments in a vlayout DelegateAdapter that uses three request modes: mode 0
 * builds the tab section and the first comment section, load-more fetches the next page in mode 1,
 * and a GoodCommentType event on the EventBus asks again in mode 2. One GoodCommentPost instance
 * serves every request, so its page and filter fields carry over from call to call, and each
 * caller sets the ones it needs before execute. currentInfo keeps the latest response and decides
 * whether load-more stays possible. The EventBus registration made in onActivityCreated is removed
 * in onDestroy.
 */
package com.lc.ff51book.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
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
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The comments page of the goods detail: filter tabs with counts over the comments, page by page.
 * The goods id is the activity's "integral_order_id" extra.
 */
public class GoodsCommentFragment extends AppV4Fragment {

    private RecyclerView recyclerview;
    private SmartRefreshLayout smartRefreshLayout;
    private DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    private GoodDeatilsComentView comentView;
    private GoodDeatilsComentTabItem tabItem;
    private GoodCommentInfo currentInfo;

    /** Modes: 0 builds the page, 1 appends a page of comments, 2 replaces the comments under the tabs. */
    private GoodCommentPost goodCommentPost = new GoodCommentPost(new AsyCallBack<GoodCommentInfo>() {
        @Override
        public void onSuccess(String msg, int mode, GoodCommentInfo info) throws Exception {
            // A response with a nonzero code changes neither the list nor currentInfo.
            if (info.code != 0) return;
            currentInfo = info;
            // Load-more stays on while fewer comments have been paged than total: with total 25,
            // per_page 10 and page 2, 20 < 25 keeps it on; at page 3, 30 ≥ 25 turns it off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (mode == 1) {
                // Mode 1 appends to the comment section built by the last mode 0 or mode 2
                // response and refreshes only that section.
                comentView.wntjItem.addAll(info.list);
                comentView.notifyDataSetChanged();
                return;
            }
            if (mode == 0) {
                // Clearing first keeps a repeated first load from stacking a second tab section;
                // storing tabItem here is what lets onEvent start filtering.
                adapter.clear();
                tabItem = info.tabItem;
                adapter.addAdapter(new GoodDeatilsComentTabView(getActivity(), info.tabItem));
            } else {
                // Mode 2 keeps the tab section at index 0 and removes only index 1, the comment or
                // empty section under it, so the tabs are not rebuilt.
                adapter.removeAdapter(1);
            }
            if (info.list.size() > 0) {
                adapter.addAdapter(comentView = new GoodDeatilsComentView(getActivity(), info.list, viewPool));
            } else {
                AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                list.list.add(R.mipmap.evaluate_no);
                list.list.add(R.string.no_evaluate);
                adapter.addAdapter(new EmptyView(getActivity(), list));
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String msg, int mode) throws Exception {
            // Both indicators are stopped whichever kind of request just ended.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerview = getView().findViewById(R.id.goods_comment_rec);
        smartRefreshLayout = getView().findViewById(R.id.goods_comment_refreshLayout);
        EventBus.getDefault().register(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        // One pool is shared with each GoodDeatilsComentView, and view type 0 keeps up to 10 spare
        // views.
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh is off; the refresh layout here only loads more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Checked again here because the listener can fire before the first response,
                // while currentInfo is still null.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodCommentPost.page = currentInfo.current_page + 1;
                    goodCommentPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The goods id has to be on the request before the first execute; page keeps whatever
        // value the request starts with.
        goodCommentPost.goods_id = getActivity().getIntent().getStringExtra("integral_order_id");
        goodCommentPost.execute(getContext(), false, 0);
    }

    /** A filter tab was picked: only that filter applies, from page 1. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodCommentType type) {
        // Events before the first response are ignored, since mode 2 needs the tab section at
        // index 0 to exist.
        if (tabItem == null) return;
        goodCommentPost.page = 1;
        // Type 1 means newest, types 2 to 4 are the good, medium and negative star levels, 5 means
        // with files and 6 with video; e.g. type 3 sets star_level "medium" and clears newest,
        // file and video, and any other type clears all four.
        goodCommentPost.star_level = type.type == 2 ? "good" : type.type == 3 ? "medium" : type.type == 4 ? "negative" : "";
        goodCommentPost.newest = type.type == 1 ? "1" : "";
        goodCommentPost.file = type.type == 5 ? "1" : "";
        goodCommentPost.video = type.type == 6 ? "1" : "";
        goodCommentPost.execute(getContext(), false, 2);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
