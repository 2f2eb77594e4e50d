/*
 * Changes the payment password when the title bar's right action is tapped. The old, new and
 * repeated entries are read from three PayPasswordView fields and sent with ChangePayPswPost, and
 * the screen closes when the reply code is 0.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ChangePayPswPost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.view.PayPasswordView;
import com.zcx.helper.http.AsyCallBack;

public class ChangePayPswActivity extends BaseActivity {

    @BindView(R.id.changepaypsw_oldpsw)
    PayPasswordView mChangepswOldpsw;
    @BindView(R.id.changepaypsw_newpsw)
    PayPasswordView mChangepswNewpsw;
    @BindView(R.id.changepaypsw_againpsw)
    PayPasswordView mChangepswAgainpsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_paypsw);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_psw));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View view) {
        try {
            // The old entry is read with null, and the new one is read together with the repeat
            // view. If either read throws, the exception is only printed and no request is sent.
            changePayPswPost.old_password = mChangepswOldpsw.getTextString(null);
            changePayPswPost.pay_password = mChangepswNewpsw.getTextString(mChangepswAgainpsw);
            changePayPswPost.execute(context, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ChangePayPswPost changePayPswPost = new ChangePayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            // The server message is shown for every reply. On a non-zero code the screen stays
            // open, so the user can try again.
            ToastUtils.showShort(info.message);
            if (info.code == 0){
                finish();
            }
        }
    });

}
