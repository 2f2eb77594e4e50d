package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * Store admission: a user not yet settled in ("in_state" other than "1") goes on to
 * CreateStoreActivity, which closes this screen once the store is created.
 */
public class ShopAdmissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_admission);
        setTitleName(getString(R.string.shop_admission));
        boolean settled = "1".equals(getIntent().getStringExtra("in_state"));
        ((TextView) findViewById(R.id.shop_admission_state)).setText(settled ? R.string.settled : R.string.not_settled);
        findViewById(R.id.shop_admission_apply).setVisibility(settled ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        startVerifyActivity(CreateStoreActivity.class);
    }
}
