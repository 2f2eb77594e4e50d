/*
 * Opens the change screen for the login password or for the payment password, each behind
 * startVerifyActivity.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.ff51book.R;

/**
 * Account security: changing the login password or the payment password.
 */
public class SecurityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        setTitleName(getString(R.string.security));
    }

    public void onClick(View view) {
        // Only security_login_psw leads to ChangePswActivity; any other clicked id leads to
        // ChangePayPswActivity.
        startVerifyActivity(view.getId() == R.id.security_login_psw ? ChangePswActivity.class : ChangePayPswActivity.class);
    }
}
