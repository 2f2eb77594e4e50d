package com.lc.ff51book.activity;

import android.os.Bundle;

import com.lc.ff51book.R;

/**
 * Shows its title only: the app has nothing else for this screen.
 */
public class LotteryOrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_order_detail);
        setTitleName(getString(R.string.lottery_order_detail));
    }
}
