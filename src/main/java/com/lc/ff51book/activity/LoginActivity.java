/*
 * Keeps one static pending LoginCallBack. CheckLoginStartActivity runs it at once when a token is
 * already stored; otherwise it stores the callback and opens this screen. A phone login, or a
 * WeChat login with a bound phone, saves the session and then runs the callback once through
 * runPendingLogin, which clears it first. WeChat authorization reports back through ShareSDK
 * listener methods, and each one moves its work to the UI thread. The forgot-password button first
 * requests a code of type "1", then opens WriteverActivity with the phone.
 */
package com.lc.ff51book.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.AppUsernameLoginPost;
import com.lc.ff51book.conn.MemberGetCodePost;
import com.lc.ff51book.conn.WechatLoginPost;
import com.lc.ff51book.entity.AppUsernameLoginBean;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Logs in with phone and password, or through WeChat (a WeChat account without a phone goes on to
 * ThreeBoundActivity, which finishes the login). A successful login saves the session and hands the
 * token to the pending LoginCallBack.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener {

    /** What a login-gated action runs once a token exists. */
    public static abstract class LoginCallBack {
        /**
         * Receives either the token already stored or the one the login just produced.
         */
        public abstract void login(String token);
    }

    /**
     * Static so it carries over from the caller to this screen; only one action can wait at a
     * time, and a later call made without a token replaces the earlier one.
     */
    private static LoginCallBack loginCallBack;

    /**
     * Runs the callback at once when a token is stored; otherwise opens this screen and runs it
     * after a successful login.
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, int requestCode) {
        String token = MyApplication.basePreferences.getToken();
        if (!TextUtils.isEmpty(token)) {
            // With a token and a null callback, the method just returns without opening the
            // screen.
            if (callBack != null) callBack.login(token);
            return;
        }
        // Stored before the screen starts, so a login completed there finds the callback.
        loginCallBack = callBack;
        Intent intent = new Intent(context, LoginActivity.class);
        // From an Activity, the result returns to the caller with requestCode; any other Context
        // gets no result and needs the new-task flag to start an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private EditText phone, password;

    private AppUsernameLoginPost loginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            ToastUtils.showShort(bean.message);
            if (bean.code == 0 && bean.data != null) {
                // A non-empty token already set on the request takes precedence; otherwise the
                // token from the response is saved.
                String token = TextUtils.isEmpty(loginPost.token) ? bean.data.token : loginPost.token;
                loggedIn(token, bean.data.member_id, bean.data.phone, bean.data.avatar, bean.data.nickname);
            }
        }
    });

    private WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatLoginPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
            } else if (TextUtils.isEmpty(info.phone)) {
                // No phone bound yet: the binding screen finishes the login.
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "0")
                        .putExtra("token", info.token).putExtra("unionId", info.unionId)
                        .putExtra("member_id", info.member_id).putExtra("avatar", info.avatar)
                        .putExtra("nickname", info.nickname));
                // Closes the login screen so it is not left under the binding screen.
                finish();
            } else {
                loggedIn(info.token, info.member_id, info.phone, info.avatar, info.nickname);
            }
        }
    });

    private MemberGetCodePost codePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Opens only on a success code, carrying the phone the code was sent to.
            if (info.code == 0) startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", codePost.phone));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitleName(getString(R.string.login));
        phone = findViewById(R.id.login_phone);
        password = findViewById(R.id.login_password);
        // Fills in the last saved phone when there is one.
        if (!TextUtils.isEmpty(MyApplication.basePreferences.getPhone())) {
            phone.setText(MyApplication.basePreferences.getPhone());
        }
    }

    public void onClick(View view) {
        String tel = phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.login_submit:
                // An invalid phone stops here without any request.
                if (!PhoneUtils.checkPhone(tel)) return;
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    ToastUtils.showShort(password.getHint());
                    return;
                }
                loginPost.phone = tel;
                loginPost.password = password.getText().toString().trim();
                loginPost.execute(context, true);
                break;
            case R.id.login_forget:
                // WriteverActivity opens with its resend countdown running: the code goes out first.
                if (!PhoneUtils.checkPhone(tel)) return;
                codePost.phone = tel;
                // Code type "1" is the type this screen sends for a forgotten password.
                codePost.type = "1";
                codePost.execute(context, true);
                break;
            case R.id.login_wechat:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(this);
                // Starts WeChat authorization; the outcome comes back to onComplete, onError or
                // onCancel below.
                wechat.showUser(null);
                break;
        }
    }

    /** Saves the session that the request bases clear on logout, then hands the token on. */
    private void loggedIn(String token, String memberId, String tel, String avatar, String nickname) {
        // The token is saved first, so when onDestroy runs later it finds a token and keeps the
        // pending callback.
        MyApplication.basePreferences.saveToken(token);
        MyApplication.basePreferences.saveUid(memberId);
        // The member id is saved under both the uid key and the member id key.
        MyApplication.basePreferences.saveMemberId(memberId);
        MyApplication.basePreferences.savePhone(tel);
        MyApplication.basePreferences.saveAvatar(avatar);
        MyApplication.basePreferences.saveNickname(nickname);
        UserInfo userInfo = new UserInfo();
        userInfo.state = 1;
        userInfo.token = token;
        userInfo.avatar = avatar;
        // Posts state 1 with the token and avatar to EventBus subscribers.
        EventBus.getDefault().post(userInfo);
        // RESULT_OK reaches a caller that used startActivityForResult.
        setResult(RESULT_OK);
        finish();
        runPendingLogin(token);
    }

    /** Hands the token to the pending LoginCallBack, here or when ThreeBoundActivity ends the login. */
    static void runPendingLogin(String token) {
        // Cleared before running, so the same callback cannot run twice, even if it calls
        // CheckLoginStartActivity again.
        LoginCallBack callBack = loginCallBack;
        loginCallBack = null;
        if (callBack != null) callBack.login(token);
    }

    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
        // Moved to the UI thread so the request starts there, whatever thread reports the
        // authorization.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformDb db = platform.getDb();
                wechatLoginPost.open_id = db.getUserId();
                // unionid is read from the platform's stored fields by key.
                wechatLoginPost.unionId = db.get("unionid");
                wechatLoginPost.nickname = db.getUserName();
                wechatLoginPost.avatarUrl = db.getUserIcon();
                wechatLoginPost.execute(context, true);
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(R.string.auth_fail);
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(R.string.auth_cancel);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving without logging in drops the pending action.
        if (isFinishing() && TextUtils.isEmpty(MyApplication.basePreferences.getToken())) loginCallBack = null;
        super.onDestroy();
    }
}
