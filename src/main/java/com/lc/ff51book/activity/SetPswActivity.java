/*
 * Checks that the two password boxes agree and sends the new login password with the phone from
 * the "phone" extra. On success it closes WriteverActivity and this screen.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ForgetLoginPswPost;
import com.lc.ff51book.entity.Info;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

/**
 * Sets a new login password for the phone verified in WriteverActivity ("phone" extra).
 */
public class SetPswActivity extends BaseActivity {

    private EditText password, again;

    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown for success and failure alike; only code 0 closes the
            // screens.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Closing WriteverActivity as well keeps the user from landing back on the
                // verification step.
                ActivityStack.finishActivity(WriteverActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_psw);
        setTitleName(getString(R.string.set_psw));
        password = findViewById(R.id.set_psw_password);
        again = findViewById(R.id.set_psw_again);
    }

    public void onClick(View view) {
        String psw = password.getText().toString().trim();
        // An empty password shows the box's hint as a toast; nothing is sent.
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort(password.getHint());
        } else if (!psw.equals(again.getText().toString().trim())) {
            ToastUtils.showShort(R.string.psw_differ);
        } else {
            forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
            forgetLoginPswPost.password = psw;
            forgetLoginPswPost.execute(context, true);
        }
    }
}
