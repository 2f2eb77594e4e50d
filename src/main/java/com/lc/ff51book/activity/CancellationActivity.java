/*
 * Cancels the member's account. onCreate reads the stored phone, shows it, and loads the
 * cancellation notice through ArticleCancPost, rendered as HTML. The get-code button asks
 * MemberGetCodePost to send a type "1" code to that phone. Any other click requires a non-empty
 * code and then sends CancellationPost with the phone and code. On reply code 0, every stored
 * session value is reset, a UserInfo with an empty token is posted on EventBus, and
 * MainNavigationActivity is kept through retainActivity.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ArticleCancPost;
import com.lc.ff51book.conn.CancellationPost;
import com.lc.ff51book.conn.MemberGetCodePost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.httpresult.ArticleCancResult;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Cancels the account: shows the cancellation notice (article 105), sends an SMS code to the
 * bound phone and, once cancelled, clears the session.
 */
public class CancellationActivity extends BaseActivity {

    private EditText code;
    /**
     * Read once in onCreate and used by both the code request and the cancellation, so both refer
     * to the same number.
     */
    private String phone;

    private ArticleCancPost articleCancPost = new ArticleCancPost(new AsyCallBack<ArticleCancResult>() {
        @Override
        public void onSuccess(String toast, int type, ArticleCancResult result) throws Exception {
            // If the result or its web_content is missing, the notice view keeps its layout text.
            if (result.result != null && result.result.web_content != null) {
                ((TextView) findViewById(R.id.cancellation_content)).setText(Html.fromHtml(result.result.web_content));
            }
        }
    });

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }
    });

    private CancellationPost cancellationPost = new CancellationPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 clears the session; any other code just shows the server's message.
            if (info.code == 0) {
                MyApplication.basePreferences.saveToken("");
                MyApplication.basePreferences.saveAvatar("");
                // The distribution id is reset to "0", while the other ids are reset to empty
                // strings.
                MyApplication.basePreferences.saveDistributionId("0");
                MyApplication.basePreferences.savePhone("");
                MyApplication.basePreferences.saveUid("");
                MyApplication.basePreferences.saveNickname("");
                MyApplication.basePreferences.saveMemberId("");
                MyApplication.basePreferences.saveSuperiorId("");
                MyApplication.basePreferences.saveIsDistribution(false);
                MyApplication.basePreferences.saveIsBindDistribution(false);
                // Subscribers learn of the logout from a UserInfo whose token is empty.
                UserInfo userInfo = new UserInfo();
                userInfo.token = "";
                EventBus.getDefault().post(userInfo);
                // Runs only after the stored session has been cleared, so whichever screen remains
                // sees a logged-out state.
                MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        setTitleName(getString(R.string.cancellation));
        code = findViewById(R.id.cancellation_code);
        // Whatever getPhone returns is turned into a String here.
        phone = MyApplication.basePreferences.getPhone().toString();
        ((TextView) findViewById(R.id.cancellation_phone)).setText(phone);
        articleCancPost.execute(false);
    }

    /**
     * Any view other than the get-code button is treated as the submit button.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.cancellation_get_code) {
            memberGetCodePost.type = "1";
            memberGetCodePost.phone = phone;
            memberGetCodePost.execute(context, true);
        } else if (TextUtils.isEmpty(code.getText().toString().trim())) {
            ToastUtils.showShort(code.getHint());
        } else {
            cancellationPost.phone = phone;
            // Trimmed the same way as the emptiness check, so surrounding spaces never reach the
            // request.
            cancellationPost.code = code.getText().toString().trim();
            cancellationPost.execute(context, true);
        }
    }
}
