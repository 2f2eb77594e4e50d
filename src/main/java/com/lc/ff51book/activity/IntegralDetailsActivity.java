/*
 * Formats the two string extras into the all_points and pay_points texts. Nothing is requested
 * from the server, so the screen shows exactly what the caller put in the intent.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * The points totals handed over by NewIntegralActivity ("all_points", "pay_points").
 */
public class IntegralDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_details);
        setTitleName(getString(R.string.integral_details));
        ((TextView) findViewById(R.id.integral_details_all)).setText(getString(R.string.all_points, getIntent().getStringExtra("all_points")));
        ((TextView) findViewById(R.id.integral_details_pay)).setText(getString(R.string.pay_points, getIntent().getStringExtra("pay_points")));
    }
}
