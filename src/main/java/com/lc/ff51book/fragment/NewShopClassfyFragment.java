/*
 * Lists one store's categories: at creation the store id is read from NewShopActivity's static
 * shop_id and ShopClassfyPost is sent once, and its response rebuilds the DelegateAdapter with one
 * section per recognised entry. The fragment also answers the shared NewShopEvent, so that the
 * activity's load-more indicator stops while this tab is in use. The EventBus registration made in
 * onActivityCreated is removed in onDestroy.
 */
package com.lc.ff51book.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.conn.ShopClassfyPost;
import com.lc.ff51book.deleadapter.ShopClassfyOneView;
import com.lc.ff51book.deleadapter.ShopClassfySingleView;
import com.lc.ff51book.deleadapter.ShopClassfyTwoView;
import com.lc.ff51book.entity.ShopClassfyInfo;
import com.lc.ff51book.eventbus.NewShopEvent;
import com.lc.ff51book.recycler.item.ShopClassfyOneItem;
import com.lc.ff51book.recycler.item.ShopClassfySingleItem;
import com.lc.ff51book.recycler.item.ShopClassfyTwoItem;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分类: the store's categories (store/classify_list), each opening its goods.
 */
public class NewShopClassfyFragment extends AppV4Fragment {
    private RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;

    /**
     * Each entry becomes its own section, in list order: a header, a single category or a row of
     * up to two children. The all-goods entry has no view of its own and is skipped.
     */
    private ShopClassfyPost shopClassfyPost = new ShopClassfyPost(new AsyCallBack<ShopClassfyInfo>() {
        @Override
        public void onSuccess(String str, int type, ShopClassfyInfo info) throws Exception {
            // Cleared first so that a repeated response doesn't duplicate the sections.
            delegateAdapter.clear();
            for (int i = 0; i < info.list.size(); i++) {
                // The three checks are separate ifs, so an entry gets one section for each of
                // these types it is an instance of, and none if it matches none of them.
                if (info.list.get(i) instanceof ShopClassfyOneItem) {
                    delegateAdapter.addAdapter(new ShopClassfyOneView(getActivity(), (ShopClassfyOneItem) info.list.get(i)));
                }
                if (info.list.get(i) instanceof ShopClassfyTwoItem) {
                    delegateAdapter.addAdapter(new ShopClassfyTwoView(getActivity(), (ShopClassfyTwoItem) info.list.get(i)));
                }
                if (info.list.get(i) instanceof ShopClassfySingleItem) {
                    delegateAdapter.addAdapter(new ShopClassfySingleView(getActivity(), (ShopClassfySingleItem) info.list.get(i)));
                }
            }
            delegateAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.new_shop_classfy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        recyclerView = getView().findViewById(R.id.new_shop_classfy_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off for this list.
        recyclerView.setNestedScrollingEnabled(false);
        delegateAdapter = new DelegateAdapter(new VirtualLayoutManager(getActivity()));
        recyclerView.setAdapter(delegateAdapter);
        // shop_id is a static value read once here, so it has to be set before this fragment is
        // created.
        shopClassfyPost.store_id = NewShopActivity.shop_id;
        // Sent once with no paging; nothing in this class sends it again.
        shopClassfyPost.execute();
    }

    @Subscribe
    public void MainPo(NewShopEvent event) {
        // Type 1 of the shared NewShopEvent is this tab: the categories come in one page.
        if (event.type == 1) {
            // This only stops the indicator; no request is made for this tab.
            event.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still takes place before the fragment can receive
        // any later event.
        EventBus.getDefault().unregister(this);
    }
}
