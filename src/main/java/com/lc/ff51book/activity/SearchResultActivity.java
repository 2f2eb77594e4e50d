/*
 * Searches goods by the keyword in the title box and the "goods_classify_id" extra, showing them
 * in one column or two, with paging. load puts the category, keyword, layout and page on
 * goodSearchListPost; the callback then either builds a new adapter (type 0) or appends to the
 * current one (type 1). Pulling down, pressing search on the keyboard and the first onCreate all
 * call load(1, 0); load-more calls load with the next page and type 1. CarRefresh events keep the
 * cart badge current while the activity is registered, from onCreate until onDestroy.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.GoodSearchListPost;
import com.lc.ff51book.deleadapter.GoodView;
import com.lc.ff51book.deleadapter.TwoListGoodsView;
import com.lc.ff51book.entity.GoodListInfo;
import com.lc.ff51book.eventbus.CarRefresh;
import com.lc.ff51book.view.AsyActivityView;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Goods found by keyword ("goods_name") or category ("goods_classify_id"), in two columns or one
 * (title-bar icon), page by page, with the cart badge and back-to-top.
 */
public class SearchResultActivity extends BaseActivity {

    protected SmartRefreshLayout smartRefreshLayout;
    protected EditText keyword;
    private TextView carNumber;
    private RelativeLayout addcar;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;
    private GoodListInfo currentInfo;
    /**
     * True means the single-column GoodView layout; false means the two-column TwoListGoodsView
     * layout. It is sent with each request and decides which adapter the callback builds.
     */
    protected boolean isForm;

    /**
     * Protected, so subclasses can reuse the same page handling for their own requests.
     */
    protected AsyCallBack<GoodListInfo> callBack = new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // An answer with a non-zero code leaves the list and currentInfo as they were.
            if (info == null || info.code != 0) return;
            currentInfo = info;
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                setdate(info, 0);
                // Each type 0 answer builds a new adapter, replacing the old one, so refresh and
                // new searches start from empty.
                if (isForm) setList(goodView = new GoodView(context, info.singlelist));
                else setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                // The emptiness test always looks at singlelist, whichever layout is showing.
                if (info.singlelist.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_search_good);
                    AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                }
            } else {
                setdate(info, 1);
                // Appending needs the adapter built by an earlier type 0 answer in the same
                // layout.
                if (isForm) {
                    goodView.goodItems.addAll(info.singlelist);
                    goodView.notifyDataSetChanged();
                } else {
                    twoListGoodsView.goodsItem.addAll(info.list);
                    twoListGoodsView.notifyDataSetChanged();
                }
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    };

    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(callBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        EventBus.getDefault().register(this);
        setRightImage(R.mipmap.list_two_rows);
        smartRefreshLayout = findViewById(R.id.search_resault_refreshLayout);
        keyword = findViewById(R.id.title_keyword);
        carNumber = findViewById(R.id.search_resault_carnumber);
        addcar = findViewById(R.id.search_resault_addcar);
        MyRecyclerview recyclerView = findViewById(R.id.search_resault_recyclerview);
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, addcar);
        setLinearLayoutManager(getVirtualLayoutManager(), (ImageView) findViewById(R.id.search_resault_gotop));
        setCarNumber(carNumber, addcar);
        String name = getIntent().getStringExtra("goods_name");
        keyword.setText(name == null ? "" : name);
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    load(1, 0);
                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    load(currentInfo.current_page + 1, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1, 0);
            }
        });
        load(1, 0);
    }

    /** Asks for a page; type 0 replaces the list, 1 appends to it. */
    protected void load(int page, int type) {
        String classify = getIntent().getStringExtra("goods_classify_id");
        // An absent category is sent as an empty string, so a keyword-only search sends no null.
        goodSearchListPost.goods_classify_id = classify == null ? "" : classify;
        goodSearchListPost.keyword = getKeyword();
        goodSearchListPost.isForm = isForm;
        goodSearchListPost.page = page;
        // The second argument is true only on the very first load: type 0, page 1 and no answer
        // yet. A later refresh or search passes false.
        goodSearchListPost.execute(context, type == 0 && page == 1 && currentInfo == null, type);
    }

    @Override
    public void onRightItemClick(View v) {
        // Switching layouts builds the new adapter from the inherited list or lists fields,
        // without a new request; the next load sends the new isForm.
        isForm = !isForm;
        ((ImageView) v).setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
        if (isForm) setList(goodView = new GoodView(context, list));
        else setList(twoListGoodsView = new TwoListGoodsView(context, lists));
    }

    @Override
    public void onSearchDelete(View v) {
        // Clearing the box does not reload; the next search or refresh uses the empty keyword.
        keyword.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarRefresh refresh) {
        // The badge is recounted through the same setCarNumber call used at start.
        setCarNumber(carNumber, addcar);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
