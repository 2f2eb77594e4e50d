package com.lc.ff51book.activity;

import android.os.Bundle;

import com.lc.ff51book.R;

/**
 * Shows its title only: the app has nothing else for this screen.
 */
public class EndorsementGoodActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement_good);
        setTitleName(getString(R.string.endorsement_good));
    }
}
