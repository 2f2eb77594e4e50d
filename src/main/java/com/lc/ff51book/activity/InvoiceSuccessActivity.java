package com.lc.ff51book.activity;

import android.os.Bundle;

import com.lc.ff51book.R;

/**
 * Shows its title only: the app has nothing else for this screen.
 */
public class InvoiceSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_success);
        setTitleName(getString(R.string.invoice_success));
    }
}
