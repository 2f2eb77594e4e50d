/*
 * Shows the goods of one flash-sale time slot in a pull-to-refresh vlayout list and loads them
 * lazily. onFragmentFirstVisible reads the slot id, books flag, slot name and state from the
 * arguments set by newInstance, then fires the first RushGoodsPost. Pull-down requests page 1 with
 * type 0, which rebuilds the section list. Pull-up requests the page after currentInfo's with type
 * 1, which appends one more goods section. The adapters list is kept between responses and handed
 * whole to the DelegateAdapter after each one.
 */
package com.lc.ff51book.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.RushGoodsPost;
import com.lc.ff51book.deleadapter.EmptyView;
import com.lc.ff51book.deleadapter.NewRimeView;
import com.lc.ff51book.deleadapter.RushSalesView;
import com.lc.ff51book.recycler.item.RushGoodsInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.LinkedList;
import java.util.List;

public class RushGoodRecFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rush_good_list)
    RecyclerView recyclerView;
    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Accumulated sections: cleared on a type-0 response and grown by one RushSalesView for each
     * appended page.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private boolean isBooks;//true为书籍 false为全部
    private Bundle arg;
    /**
     * The last successful response; onLoadMore reads its paging fields, and it stays null until
     * the first response arrives.
     */
    public RushGoodsInfo currentInfo;
    public String tag;
    public String interval_name = "";
    public String state;

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        adapters.clear();
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: total 35, per_page 10, current_page 2 gives 35 > 20, so page 3 is
                // requested; with no response yet or no items left, the spinners are stopped at
                // once.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    rushGoodsPost.page = currentInfo.current_page + 1;
                    rushGoodsPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 and passes type 0 so that onSuccess rebuilds
                // every section.
                rushGoodsPost.page = 1;
                rushGoodsPost.execute(getContext(), false, 0);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Visibility changes are only logged; loading happens in onFragmentFirstVisible.
        if (isVisible) {
            Log.e("onFragment: ", "xxxxxxxxx");
        } else {
            Log.e("onFragment: ", "sasasasa");
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The arguments must be set, as newInstance does, because a null bundle would throw here;
        // a missing key falls back to "00" and a missing books flag to false.
        arg = getArguments();
        isBooks = arg.getBoolean("isBooks", false);
        String key = arg.getString("key", "00");
        interval_name = arg.getString("interval_name");
        state = arg.getString("state");
        if (key != null) {
            if (adapter == null) {
                adapter = new DelegateAdapter(virtualLayoutManager);
            }
            // This request type selects books (1) or all goods (0) and is separate from the type
            // argument the callback receives.
            rushGoodsPost.type = isBooks ? 1 : 0;//0 为全部  1为书籍
            rushGoodsPost.page = 1;
            rushGoodsPost.interval_id = key;
            rushGoodsPost.execute(getContext(), true);
        }
    }

    /**
     * Field initializers run in declaration order at construction, so this post exists before any
     * lifecycle method uses it, even though it is declared below them.
     */
    private RushGoodsPost rushGoodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsInfo>() {
        @Override
        public void onSuccess(String toast, int type, RushGoodsInfo rushGoodsInfo) throws Exception {
            if (rushGoodsInfo.code == 0) {
                currentInfo = rushGoodsInfo;
                smartRefreshLayout.setEnableLoadMore(rushGoodsInfo.total > rushGoodsInfo.current_page * rushGoodsInfo.per_page);
                if (type == 0) {
                    adapter.clear();
                    adapters.clear();
                    if (rushGoodsInfo.newRimeItem != null) {
                        // Built from the slot id, so each slot's NewRimeView gets a distinct tag.
                        tag = rushGoodsPost.interval_id + "RushGoodsPost";
                        adapters.add(new NewRimeView(getActivity(), rushGoodsInfo.newRimeItem, tag));
                    }
                    if (rushGoodsInfo.goodItems.size() > 0) {
                        adapters.add(new RushSalesView(getActivity(), rushGoodsInfo.goodItems, state, interval_name));
                    } else {
                        adapters.add(new EmptyView(getActivity(), rushGoodsInfo.asyList));
                    }
                } else {
                    // Appends a section even when the page has no goods.
                    adapters.add(new RushSalesView(getActivity(), rushGoodsInfo.goodItems, state, interval_name));
                }
                // setAdapters receives the whole accumulated list, so the sections of every page
                // are set again after each response.
                adapter.setAdapters(adapters);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Stores the bundle that onFragmentFirstVisible reads; it should carry isBooks, key,
     * interval_name and state.
     */
    public static RushGoodRecFragment newInstance(Bundle args) {
        RushGoodRecFragment fragment = new RushGoodRecFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
