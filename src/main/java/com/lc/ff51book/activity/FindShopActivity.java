/*
 * Lists shops page by page under selectable category tabs. onCreate binds the views, and initDate
 * sets the title, prepares the list and requests the tabs. Once the tabs arrive, tapping one
 * resets findShopPost to page 1 with that category and runs it. Every findShopPost success stores
 * its paging info in currentInfo, which decides whether load-more stays enabled and which page
 * onLoadMore asks for next. A response with type 0 replaces the list adapter with either a shop
 * list or an empty-state view, while any other type appends the page to the existing adapter.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.FindMoreShopPost;
import com.lc.ff51book.conn.FindShopPost;
import com.lc.ff51book.deleadapter.EmptyView;
import com.lc.ff51book.deleadapter.ShopDynamicTitleView;
import com.lc.ff51book.entity.BrankListBean;
import com.lc.ff51book.recycler.item.ClassilyTabItem;
import com.lc.ff51book.view.ClassilyTabView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 发现
 */
public class FindShopActivity extends BaseActivity {
    @BindView(R.id.findshop_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.findshop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.findshop_rec)
    MyRecyclerview recyclerview;
    public ShopDynamicTitleView adapter;
    public BrankListBean currentInfo;

    private FindShopPost findShopPost = new FindShopPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean listBean) throws Exception {
            if (listBean.code == 0) {
                currentInfo = listBean;
                // Load-more stays on while items remain beyond the pages loaded so far. Example:
                // total 25, page 2, 10 per page gives 25 > 20, so it stays on; after page 3, 25 >
                // 30 fails and it turns off.
                smartRefreshLayout.setEnableLoadMore(listBean.result.total > listBean.result.current_page * listBean.result.per_page);
                //判断是否还有刷新
                smartRefreshLayout.setEnableRefresh(listBean.result.total != 0);
                // onRefresh passes type 0 and onLoadMore passes type 1.
                if (type == 0) {
                    if (listBean.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_shop);
                        setList(new EmptyView(context, asyList));
                    } else {
                        adapter = new ShopDynamicTitleView(context, listBean.result.data);
                        setList(adapter);
                    }
                } else {
                    // Appends the next page to the adapter created by an earlier type 0 response.
                    adapter.wntjItem.addAll(listBean.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners, whichever of refresh or load-more started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    private FindMoreShopPost findMoreShopPost = new FindMoreShopPost(new AsyCallBack<ClassilyTabItem>() {

        @Override
        public void onSuccess(String toast, int what, ClassilyTabItem tab) throws Exception {
            classilyTabView.load(tab, "-1");
            classilyTabView.setRoot(rl_title_root);

            tab.onItemClickCallBack = classilyItem -> {
                // Id "-1" sends an empty category, and any other id is sent as it is; both restart
                // from page 1.
                if (classilyItem.id.equals("-1")) {
                    findShopPost.category = "";
                    findShopPost.page = 1;
                    findShopPost.execute(context, true);
                } else {
                    findShopPost.category = classilyItem.id;
                    findShopPost.page = 1;
                    findShopPost.execute(context, true);
                }
            };
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_shop);
        ButterKnife.bind(this);


        initDate();
    }

    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    private void initDate() {
        setTitleName(getResources().getString(R.string.find_good_shop));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Re-checks the same paging condition as onSuccess before asking for current_page
                // + 1; otherwise it ends the spinners at once so they do not keep spinning.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    findShopPost.page = currentInfo.result.current_page + 1;
                    findShopPost.execute(FindShopActivity.this, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and keeps the category last set by a tab.
                findShopPost.page = 1;
                findShopPost.execute(FindShopActivity.this, false, 0);
            }
        });

        //请求
        findMoreShopPost.title = "精选";
        // Only the tab list is requested here; its success installs the tab callback that loads
        // shops.
        findMoreShopPost.execute();
    }
}
