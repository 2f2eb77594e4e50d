/*
 * Search screen that looks up either goods or shops, with the mode switched from a drop-down on
 * the type label. On start it binds views, fetches hot keywords with HotSearchPost into list and
 * shows them as tags, and builds history tags from MyApplication.basePreferences. Three actions
 * start a search: the keyboard search action, onRightClick, and a tap on a hot or history tag.
 * Each opens SearchShopResultActivity in shop mode or SearchResultActivity in goods mode, with the
 * keyword as goods_name. Text-box and hot-tag searches save their keyword to history when stored
 * history is non-null, and sethistory rebuilds the history tags after every change.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.HotSearchPost;
import com.lc.ff51book.dialog.SearchDialog;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.flowlayout.MyFlowLayout;
import com.lc.ff51book.view.flowlayout.MyTagAdapter;
import com.lc.ff51book.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends com.lc.ff51book.base.BaseActivity {

    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    //  流标局
    @BindView(R.id.search_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;
    @BindView(R.id.search_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Read in initView from the launching intent's "type" extra, 0 when absent, and forwarded as
     * the "status" extra on every goods search.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
    }

    /**
     * Hot keywords behind mSearchHotList. onSuccess clears and refills this same object rather
     * than replacing it, and tag clicks index it by position.
     */
    public List<String> list = new ArrayList<>();

    public String history_title = "order_history";

    /**
     * Hot keyword request. Its type is set to "1" in initView before the first execute, and
     * pull-to-refresh runs this same object again.
     */
    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            // Only a code of 0 replaces the keywords. Any other code leaves the old tags in place,
            // and onEnd still closes the refresh indicator.
            if (info.code == 0) {
                list.clear();
                list.addAll(info.list);
                mSearchHotList.getAdapter().notifyDataChanged();
                // Also rebuilds the history tags from stored history.
                sethistory();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes both indicators when a request ends, so the refresh header does not stay open
            // after a pull.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * false searches goods and true searches shops. It picks the result activity and the extras
     * that each search sends.
     */
    private boolean isShop = false;

    /**
     * Sets the mode and updates the type label and the input hint to match. typeTv and title must
     * already be bound.
     */
    private void refreshUiByStatus(boolean isShop) {
        this.isShop = isShop;
        typeTv.setText(this.isShop? "店铺" : "商品");
        title.setHint(this.isShop? "搜索店铺" : "搜索商品");
    }

    /**
     * ButterKnife.bind must come first, because every later step touches a bound view. The mode
     * starts as goods.
     */
    public void initView() {
        ButterKnife.bind(this);
        setRightName("搜索");
        refreshUiByStatus(false);
        ivDelete.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);

        // A keyboard search action hides the soft keyboard and runs search. Other actions return
        // false, so the editor handles them itself.
        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(title.getWindowToken(), 0);
                    search();
                    return true;
                }
                return false;
            }
        });

        // Hot tags draw from list. Each tag is a new TextView with scaled padding of 18 by 9 and
        // text size 24, the same style as the history tags.
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {

            @Override
            public View getView(MyFlowLayout parent, int position, String s, int layoutPosition) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                // Only the shown text is trimmed; a click passes the untrimmed list entry on.
                tv.setText(s.trim());
                return tv;
            }
        });

        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The keyword is saved only when stored history is non-null, but the result screen
                // opens either way.
                List<String> history = MyApplication.basePreferences.getHistory();
                // A tapped tag is recorded; putHistory keeps the newest 100.
                if (history != null) {
                    MyApplication.basePreferences.putHistory(list.get(position), 100);
                }
                // Shop mode sends only goods_name. Goods mode also sends status from type and an
                // empty goods_classify_id.
                if (isShop) {
                    startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name", list.get(position)));
                } else {
                    startActivity(new Intent(context, SearchResultActivity.class)
                            .putExtra("status", type)
                            .putExtra("goods_name", list.get(position))
                            .putExtra("goods_classify_id", ""));
                }
                // Rebuilds the history tags so that the keyword just saved appears.
                sethistory();
                return true;
            }
        });

        // Load more is off, so onLoadMore below only closes the indicators. Pull-to-refresh
        // requests the hot keywords again.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                hotSearchPost.execute(context, false);
            }
        });

        // The request type must be set before execute, and refreshes reuse this value.
        hotSearchPost.type = "1";
        hotSearchPost.execute(context, true);
        // History tags are built now from stored history, before the hot keywords arrive.
        sethistory();
    }

    /**
     * Reads and trims the text box. Non-blank text is saved to history, but a blank box still
     * opens the result screen with an empty goods_name.
     */
    private void search() {
        if (!TextUtil.isNull(title.getText().toString().trim())) {
            List<String> history = MyApplication.basePreferences.getHistory();
            // Same rule as tag clicks.
            if (history != null) {
                MyApplication.basePreferences.putHistory(title.getText().toString().trim(), 100);
                sethistory();
            }
        }
        if (isShop) {
            startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name", title.getText().toString().trim()));
        } else {
            context.startActivity(new Intent(context, SearchResultActivity.class)
                    .putExtra("status", type)
                    .putExtra("goods_name", title.getText().toString().trim())
                    .putExtra("goods_classify_id", ""));
        }
    }

    @Override
    public void onRightClick(View v) {
        search();
    }

    /**
     * Clears the keyword box and leaves history untouched.
     */
    public void onSearchDelete(View v) {
        title.setText("");
    }

    /**
     * Replaces the history adapter and click listener with new ones built from the current stored
     * history. It then shows the clear icon only when that history has entries; for example, after
     * clearHistory the size is 0 and the icon becomes GONE.
     */
    private void sethistory() {
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(MyApplication.basePreferences.getHistory()) {

            @Override
            public View getView(MyFlowLayout parent, int position, String s, int layoutPosition) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s.trim());
                return tv;
            }
        });

        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                if (isShop) {
                    // History is read again at click time and indexed by the tapped position. The
                    // keyword is not saved again.
                    startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name", MyApplication.basePreferences.getHistory().get(position)));
                } else {
                    startActivity(new Intent(context, SearchResultActivity.class)
                            .putExtra("status", type)
                            .putExtra("goods_name", MyApplication.basePreferences.getHistory().get(position))
                            .putExtra("goods_classify_id", ""));
                }
                return true;
            }
        });

        mHistoryDelete.setVisibility(MyApplication.basePreferences.getHistory().size() == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Handles the type label and the clear-history icon, whose clicks are both wired by the view
     * binding.
     */
    @OnClick({R.id.search_history_delete, R.id.type_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_tv:
                // The drop-down's first item switches to goods and its second to shops. The choice
                // changes only isShop and the labels, not the tags shown.
                SearchDialog dialog = new SearchDialog(context);
                dialog.setOnClickListener(new SearchDialog.OnClickListener() {
                    @Override
                    public void onItem01Click() {
                        refreshUiByStatus(false);
                    }

                    @Override
                    public void onItem02Click() {
                        refreshUiByStatus(true);
                    }
                });
                dialog.showAsDropDown(view);
                break;
            case R.id.search_history_delete:
                // Clearing is followed by sethistory, so the tags empty and the clear icon hides.
                MyApplication.basePreferences.clearHistory();
                sethistory();
                break;
        }
    }

    /**
     * Bound like the other views even though it is declared last. refreshUiByStatus writes the
     * mode label into it.
     */
    @BindView(R.id.type_tv)
    TextView typeTv;
}
