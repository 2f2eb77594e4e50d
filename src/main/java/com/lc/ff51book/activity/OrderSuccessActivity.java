/*
 * Shows the paid amount from the "money" extra and offers two exits. Each exit opens its screen
 * and closes this one, so Back does not return to the success page.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * The order is paid: the amount ("money"), and the ways on: my orders or the home page.
 */
public class OrderSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        setTitleName(getString(R.string.order_success));
        ((TextView) findViewById(R.id.order_success_money)).setText(getString(R.string.orders_paid, getIntent().getStringExtra("money")));
    }

    /**
     * Opens the order list with no extras, so its "state" is read as 0.
     */
    public void onOrder(View view) {
        startActivity(new Intent(this, PrivateStoreOrderActivity.class));
        finish();
    }

    public void onHome(View view) {
        startActivity(new Intent(this, MainNavigationActivity.class));
        finish();
    }
}
