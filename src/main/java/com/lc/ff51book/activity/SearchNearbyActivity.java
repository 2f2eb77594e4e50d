/*
 * Shop-only search screen with its own nearby history kept in MyApplication.basePreferences.
 * onCreate binds views and builds the history tags. onRightClick saves non-blank text to that
 * history and opens SearchShopResultActivity with the text as goods_name, and tapping a history
 * tag opens the same screen for that entry. The list field holds whichever history list setHistory
 * or onRightClick read last, and tag clicks index into it.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.flowlayout.MyFlowLayout;
import com.lc.ff51book.view.flowlayout.MyTagAdapter;
import com.lc.ff51book.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchNearbyActivity extends com.lc.ff51book.base.BaseActivity {

    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;

    /**
     * Starts empty and is replaced with the stored nearby history on each setHistory call.
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_shop_search);
        // Binding must come before the lines below, which use ivDelete and mHistoryDelete.
        ButterKnife.bind(this);
        setRightName("搜索");
        ivDelete.setVisibility(View.VISIBLE);

        setTitleName("搜索店铺");

        setHistory();

        // SearchNearbyActivity_ViewBinding attaches no click listeners, so the clear-history click
        // is wired by hand here. Clearing is followed by setHistory so the tags and the icon
        // update.
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.basePreferences.clearNearbyHistory();
                setHistory();
            }
        });

    }

    @Override
    public void onRightClick(View v) {
        if (!TextUtil.isNull(title.getText().toString().trim())) {
            List<String> history = MyApplication.basePreferences.getNearbyHistory();
            // list now points to this newly read history, and setHistory below reads it again
            // after the save.
            list = history;
            // Text is recorded only while history is non-null. The result
            // screen opens either way.
            if (history != null) {
                MyApplication.basePreferences.putNearbyShopHistory(title.getText().toString().trim(), 100);
                setHistory();
            }
        }
        startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name", title.getText().toString().trim()));
    }

    public void onSearchDelete(View v) {
        title.setText("");

    }

    /**
     * Reads the nearby history into list again, builds a new adapter on it, and hides the clear
     * icon when the history is empty. The click listener reads list, so it indexes the same
     * entries the tags show.
     */
    private void setHistory() {
        list = MyApplication.basePreferences.getNearbyHistory();
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(list) {

            @Override
            public View getView(MyFlowLayout parent, int position, String s, int layoutPosition) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                // Entries are shown as stored, without the trim the other search screens apply.
                tv.setText(s);
                return tv;
            }
        });

        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name", list.get(position)));
                return true;
            }
        });

        mHistoryDelete.setVisibility(MyApplication.basePreferences.getNearbyHistory().size() == 0 ? View.GONE : View.VISIBLE);

    }
}
