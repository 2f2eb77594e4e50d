/*
 * Provides a store-scoped goods search screen with a keyword field and a flow of popular search
 * tags loaded from the server. The keyboard's search action, the right-hand title button and a tag
 * tap all open ShopGoodActivity with the same three extras: the store_id this screen was started
 * with, a goods name and an empty classify_id. The list field is shared by the tag adapter and the
 * tag-click lookup, and hotSearchPost refills it on the first load and on each pull-to-refresh.
 * initView runs after setContentView so the bound views exist before listeners and the adapter are
 * attached.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.HotSearchPost;
import com.lc.ff51book.utils.ChangeUtils;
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

public class ShopSearchActivity extends com.lc.ff51book.base.BaseActivity {

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.shopsearch_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.shopsearch_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing data for the tag adapter and for tag-click lookups by position; the request callback
     * updates it with clear and addAll, so this instance, which is the one handed to the adapter,
     * stays in place.
     */
    public List<String> list = new ArrayList<>();

    /**
     * Popular-search request whose callbacks use bound views; it is first executed only at the end
     * of initView, after ButterKnife.bind.
     */
    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            // Only code 0 replaces the tags; any other code leaves the previous list shown, and
            // onEnd still stops the refresh indicators.
            if (info.code == 0){
                list.clear();
                list.addAll(info.list);
                // The adapter is notified after the list swap so the flow layout rebuilds its tag
                // views from the new contents.
                mSearchHotList.getAdapter().notifyDataChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped here so one callback serves the first load and
            // pull-to-refresh alike.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);

        initView();
    }

    /**
     * Empties the keyword field without starting a search.
     */
    public void onSearchDelete(View view){
        title.setText("");
    }

    public void initView() {
        ButterKnife.bind(this);
        setRightName("搜索");
        title.setHint(R.string.search_good);
        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only IME_ACTION_SEARCH is consumed by returning true; any other action id
                // returns false so the editor's default handling still runs.
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The soft keyboard is hidden before the next screen starts so it is not
                        // left over it.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(title.getWindowToken(), 0);

                        // The keyword is trimmed, so " novel " searches "novel"; an empty field
                        // still starts the search, with an empty goods_name.
                        startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class)
                                .putExtra("store_id",getIntent().getStringExtra("store_id"))
                                .putExtra("goods_name",title.getText().toString().trim())
                                .putExtra("classify_id",""));
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        // The delete icon is visible from the start, whether or not the field has text.
        ivDelete.setVisibility(View.VISIBLE);

        /*
         *
         * 大家都在搜索
         * */
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            // Builds a new TextView for each tag; padding 18/9/18/9 and text size 24 go through
            // the screen-scale helper, and the size is applied in pixels because the helper has
            // already scaled it.
            @Override
            public View getView(MyFlowLayout parent, int position, String data, int index) {
                TextView view = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(view, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                view.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                view.setTextColor(getResources().getColor(R.color.s20));
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                view.setText(data);
                return view;
            }
        });
        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // position indexes the same list the adapter shows, so the tapped tag's text
                // becomes goods_name.
                startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class)
                        .putExtra("store_id",getIntent().getStringExtra("store_id"))
                        .putExtra("goods_name",list.get(position))
                        .putExtra("classify_id",""));
                return true;
            }
        });

        // With load-more switched off, the listener is driven by pull-to-refresh; onLoadMore only
        // closes both indicators and requests nothing.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh re-runs the same request object; the boolean passed is false here and
                // true on the first load in initView.
                hotSearchPost.execute(context, false);
            }
        });

        // type is set once before the first execute; the refresh calls reuse this request object
        // and keep that value.
        hotSearchPost.type = "1";

        hotSearchPost.execute(context,true);
    }

    private void sethistory() {
    }

    /**
     * Styles a tab whose first child is the label and second child the indicator: selected tabs
     * take the ChangeUtils colours, unselected ones a fixed text colour and a white indicator. A
     * first child that is not a TextView throws a ClassCastException, which the catch swallows
     * before anything is changed.
     */
    private void setTab(ViewGroup view, boolean is) {
        try {
            TextView textView = (TextView) view.getChildAt(0);
            View v = view.getChildAt(1);
            if (is) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(v);
            } else {
                textView.setTextColor(getResources().getColor(R.color.blacke6));
                v.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Base-class hook for the right-hand title button labelled in initView; it starts the same
     * search as the keyboard action but leaves the keyboard as it is.
     */
    @Override
    public void onRightClick(View view) {
        startActivity(new Intent(this, ShopGoodActivity.class)
                .putExtra("store_id",getIntent().getStringExtra("store_id"))
                .putExtra("goods_name",title.getText().toString().trim())
                .putExtra("classify_id",""));
    }
}
