/*
 * Sends the trimmed nickname with the request's other field set to "nickname". On a code of 0 it
 * stores the name locally, announces it on EventBus and closes; on any other code it only shows
 * the server message and stays open.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ChangeSexAndNicknamePost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.MyInfomationChange;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the nickname ("nickname" extra); a saved one goes back to PersonalInfoActivity as a
 * MyInfomationChange.
 */
public class NickNameActivity extends BaseActivity {

    private EditText nickname;

    private ChangeSexAndNicknamePost nicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the change succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Reads the name back from the request, which still holds the value that onClick
                // sent.
                MyApplication.basePreferences.saveNickname(nicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(nicknamePost.nickname));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        setTitleName(getString(R.string.nick_name));
        nickname = findViewById(R.id.nick_name_edit);
        nickname.setText(getIntent().getStringExtra("nickname"));
    }

    /**
     * Blank or whitespace-only input is refused: the field's hint shows as the toast and no
     * request is sent. The public (View) signature is the form that android:onClick calls.
     */
    public void onClick(View view) {
        String name = nickname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(nickname.getHint());
            return;
        }
        nicknamePost.other = "nickname";
        nicknamePost.nickname = name;
        nicknamePost.execute(context, true);
    }
}
