package com.lc.ff51book.activity;

import com.lc.ff51book.R;

/**
 * One headline ("order_id" = article id): its web page, like HotDetailsActivity.
 */
public class HeadLinesDetailActivity extends HotDetailsActivity {

    @Override
    protected int titleRes() {
        return R.string.headlines_detail;
    }
}
