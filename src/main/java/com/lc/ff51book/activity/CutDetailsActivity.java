package com.lc.ff51book.activity;

import android.os.Bundle;

import com.lc.ff51book.R;

/**
 * Shows its title only: the app has nothing else for this screen.
 */
public class CutDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_details);
        setTitleName(getString(R.string.s10_cut_details));
    }
}
