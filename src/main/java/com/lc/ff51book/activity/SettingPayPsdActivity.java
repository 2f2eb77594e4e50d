/*
 * Sets the payment password for the phone stored in basePreferences, which is shown masked at the
 * top of the screen. The entry must be six characters long and the same in both boxes before
 * forgetPayPswPost is sent. The screen closes when the server answers with code 0.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ForgetPayPswPost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * Sets the six-digit payment password of the logged-in phone.
 */
public class SettingPayPsdActivity extends BaseActivity {

    private EditText password, again;

    private ForgetPayPswPost forgetPayPswPost = new ForgetPayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is always shown; a failure keeps the screen open so the user can
            // try again.
            ToastUtils.showShort(info.message);
            if (info.code == 0) finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pay_psd);
        setTitleName(getString(R.string.setting_pay_psd));
        password = findViewById(R.id.pay_psd_password);
        again = findViewById(R.id.pay_psd_again);
        ((TextView) findViewById(R.id.pay_psd_phone)).setText(PhoneUtils.getAsteriskPhone(MyApplication.basePreferences.getPhone().toString()));
    }

    public void onClick(View view) {
        String psw = password.getText().toString().trim();
        // The check is on length only: exactly six characters after trimming. A shorter or longer
        // entry shows the box's hint.
        if (psw.length() != 6) {
            ToastUtils.showShort(password.getHint());
        } else if (!psw.equals(again.getText().toString().trim())) {
            ToastUtils.showShort(R.string.psw_differ);
        } else {
            // The phone is read again from the stored preferences at send time, not from the
            // masked text on screen.
            forgetPayPswPost.phone = MyApplication.basePreferences.getPhone().toString();
            forgetPayPswPost.pay_password = psw;
            forgetPayPswPost.execute(context, true);
        }
    }
}
