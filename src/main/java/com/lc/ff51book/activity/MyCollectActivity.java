package com.lc.ff51book.activity;

import android.os.Bundle;

import com.lc.ff51book.R;

/**
 * My favourites: goods when the "status" extra is true, stores when it is false. The app has no
 * request for these lists, so the screen shows its title only.
 */
public class MyCollectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        setTitleName(getString(getIntent().getBooleanExtra("status", true) ? R.string.s9_collect_goods : R.string.s9_collect_stores));
    }
}
