/*
 * Changes the login password and then signs the user out. Submit reads the old, new and repeated
 * entries from three MyPassWord views and sends them with UpdataLoginPswPost. When the reply code
 * is 0, the callback posts a cleared UserInfo on the default EventBus and empties the saved token
 * and phone. It then calls MyApplication.INSTANCE.retainActivity with MainNavigationActivity.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.UpdataLoginPswPost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class ChangePswActivity extends BaseActivity {

    @BindView(R.id.changepsw_oldpsw)
    MyPassWord mChangepswOldpsw;
    @BindView(R.id.changepsw_newpsw)
    MyPassWord mChangepswNewpsw;
    @BindView(R.id.changepsw_againpsw)
    MyPassWord mChangepswAgainpsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xgdlmm));
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                try {
                    // The old entry is read with null, and the new one with the repeat view. If
                    // either read throws, the exception is only printed and no request is sent.
                    updataLoginPswPost.old_password = mChangepswOldpsw.getTextString(null);
                    updataLoginPswPost.password = mChangepswNewpsw.getTextString(mChangepswAgainpsw);
                    updataLoginPswPost.execute(context, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Left empty, so the right-click hook does nothing on this screen.
     */
    @Override
    public void onRightClick(View view) {
    }

    private UpdataLoginPswPost updataLoginPswPost = new UpdataLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            // The server message is shown for every reply, but only code 0 goes on to clear the
            // session.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The posted UserInfo has state 0 and an empty token, which matches the empty
                // token saved right after. It is posted before the preferences are cleared.
                UserInfo info1 = new UserInfo();
                info1.state = 0;
                info1.token = "";
                EventBus.getDefault().post(info1);
                MyApplication.basePreferences.saveToken("");
                MyApplication.basePreferences.savePhone("");
                MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
            }
        }
    });
}
