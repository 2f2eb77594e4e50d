/*
 * Binds its views with ButterKnife, sets the title, fills the tab bar from the fans_tabs array
 * with the first tab chosen, and shows a fan count of zero. The three header layouts act as a
 * single-choice group: a click selects the clicked header and clears the other two.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * My fans. The app has no request for them, so the list stays empty; the three sort headers
 * only mark which one is chosen.
 */
public class FansActivity extends BaseActivity {

    @BindView(R.id.fans_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.fans_refreshLayout)
    SmartRefreshLayout mFansRefreshLayout;
    @BindView(R.id.fans_tab)
    OrderFiveTabBar mFanstab;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.fans_order_number)
    LinearLayout mFansOrderNumber;
    @BindView(R.id.fans_accumulated_income)
    LinearLayout mFansAccumulatedIncome;
    @BindView(R.id.fans_recommended_date)
    LinearLayout mFansRecommendedDate;
    @BindView(R.id.fans_number)
    TextView mFansNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // Has to follow setContentView so the views to bind already exist.
        ButterKnife.bind(this);
        mTitleName.setText(R.string.fans);
        mFanstab.initTab(Arrays.asList(getResources().getStringArray(R.array.fans_tabs)), 0);
        mFansNumber.setText("0");
    }

    public void onClick(View view) {
        // A click from a view that is none of the three clears all of them.
        for (View header : new View[]{mFansOrderNumber, mFansAccumulatedIncome, mFansRecommendedDate}) {
            header.setSelected(header == view);
        }
    }
}
