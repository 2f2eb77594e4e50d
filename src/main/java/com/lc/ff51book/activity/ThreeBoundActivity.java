/*
 * Lets a user who arrived from a third-party login link a phone number to that account. The
 * launching intent supplies the status, token, unionId, member_id, avatar and nickname extras. A
 * verification-code request must succeed before the bind request is sent. A successful bind saves
 * the profile and starts the combine request, which then refreshes the distribution state and
 * completes the pending login. Backing out clears the token saved on entry.
 */
package com.lc.ff51book.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.CombinePost;
import com.lc.ff51book.conn.DistributionBindPost;
import com.lc.ff51book.conn.DistributionInfomationPost;
import com.lc.ff51book.conn.MemberGetCodePost;
import com.lc.ff51book.conn.WechatBindPhonePost;
import com.lc.ff51book.dialog.AffirmDialog;
import com.lc.ff51book.entity.DistriInfomationList;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.push.AliCloudManager;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.PhoneUtils;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen title comes from the "status" extra, and the token and unionId feed the bind request.
 * Network callbacks chain the requests in this order: code, then bind, then combine, then
 * distribution.
 */
public class ThreeBoundActivity extends BaseActivity {

    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;

    /**
     * Starts as the "token" extra. The bind response replaces it when it returns a non-empty
     * token, and the combine callback passes it to the login event and to
     * LoginActivity.runPendingLogin.
     */
    public String token;
    /**
     * Set to true only when the code request returns code 0, and never reset afterwards. The bind
     * button checks it before sending.
     */
    public boolean isGetVer;

    /**
     * Starts the button countdown on every successful response, even when the server rejects the
     * request. Only code 0 unlocks the bind step.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mThreeGetVerification.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }

        }
    });

    /**
     * The information request is chained from onEnd rather than from onSuccess, which is empty.
     * The distribution state is therefore refreshed after a superior-binding attempt finishes.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            distributionInfomationPost.execute(false);
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    /**
     * Caches the distribution state in preferences. A missing "cur" record stores false with the
     * id "0"; otherwise it stores true and that record's distribution_id.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            if (distriInfomationList.data.cur == null) {
                MyApplication.basePreferences.saveIsDistribution(false);
                MyApplication.basePreferences.saveDistributionId("0");
            } else {
                MyApplication.basePreferences.saveIsDistribution(true);
                MyApplication.basePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }

        }
    });


    /**
     * The distribution requests run whatever the response code is. Only code 0 posts the state-2
     * UserInfo event, keeps MainNavigationActivity and runs the pending login with the current
     * token.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object items, Info info) throws Exception {

            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            // A stored superior id sends the bind request first, and its onEnd then fetches the
            // information. Without one, the information is fetched directly.
            if (!TextUtil.isNull(MyApplication.basePreferences.getSuperiorId())) {
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }

            if (info.code == 0) {
                EventBus.getDefault().post(userInfo);
                MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
                LoginActivity.runPendingLogin(token);
            } else {
                ToastUtils.showShort(info.message);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * On code 0 this callback stores the account data and then starts combinePost. Any other code
     * only shows the message.
     */
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {

                UserInfo userInfo = new UserInfo();
                userInfo.token = token;
                userInfo.state = 2;

                // Keeps the entry token unless the response carries a new one, so later steps use
                // whichever token is newest.
                if (!TextUtils.isEmpty(info.token)) {
                    token = info.token;
                    MyApplication.basePreferences.saveToken(token);
                }

                MyApplication.basePreferences.savePhone(wechatBindPhonePost.phone);

                // A failure in the push-account binding is caught and ignored, so it cannot stop
                // the save and combine steps below.
                try {
                    AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                } catch (Exception e) {

                }
                // The member id extra is stored both as the member id and as the uid.
                MyApplication.basePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                MyApplication.basePreferences.saveUid(getIntent().getStringExtra("member_id"));
                MyApplication.basePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                MyApplication.basePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                combinePost.execute(context, true, 0);

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });

    /**
     * Asks for confirmation before leaving. Confirming clears the token saved in intView, so an
     * abandoned bind leaves no stored token; cancelling keeps the screen open.
     */
    @Override
    public void onBackPressed() {
        new AffirmDialog(this, getString(R.string.quit_bind_tip)) {
            @Override
            public void onAffirm() {
                MyApplication.basePreferences.saveToken("");
                finish();
            }

            @Override
            public void onCancel() {

            }
        }.show();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        intView();
    }

    /**
     * Reads "status": "0" and "1" choose the first two titles, and any other value chooses the
     * third. The token is saved right away, so the bind request and later screens can use it
     * before the bind completes.
     */
    private void intView() {
        if(getIntent().getStringExtra("status").equals("0")){
            setTitleName(getResources().getString(R.string.wxlogin));
        }else if(getIntent().getStringExtra("status").equals("1")){
            setTitleName(getResources().getString(R.string.qqlogin));
        }else{
            setTitleName(getResources().getString(R.string.wblogin));
        }

        token = getIntent().getStringExtra("token");
        MyApplication.basePreferences.saveToken(token);
        wechatBindPhonePost.refreshToken(token);
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        // LinkMovementMethod is needed for the ClickableSpan in the agreement text to receive
        // taps.
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());

        ChangeUtils.setViewColor(mThreeGl);
    }

    /**
     * Taps on the two input fields are routed here too, but they match no case, so they do
     * nothing.
     */
    @OnClick({R.id.three_gl, R.id.three_get_verification, R.id.three_pswlogin, R.id.three_ed_ma, R.id.three_ed_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_gl:
                // The bind checks run in order: phone format, a successful code request, a
                // non-empty code, then a code length of exactly 4 or 6. The first check that fails
                // stops the bind.
                if (!PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    return;
                }
                if (!isGetVer) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mThreeEdMa.getHint());
                    return;
                }
                if (!(mThreeEdMa.getText().toString().trim().length() == 4) && !(mThreeEdMa.getText().toString().trim().length() == 6)) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                wechatBindPhonePost.execute(context, true);

                break;
            case R.id.three_get_verification:
                // The code request reuses the unionId from the intent as wechat_open_id and sends
                // the fixed type "10". The phone is validated before the request is sent.
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                if (!PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    return;
                }
                memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                memberGetCodePost.execute(context, true);
                break;
            case R.id.three_pswlogin:
                // This link behaves exactly like the back key, including the confirmation dialog.
                onBackPressed();
                break;
        }
    }


    /**
     * ClickableSpan draws an underline by default. This span is laid over the whole agreement text
     * and turns underlining off.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Colours and makes clickable the text from the first "《" to the end. For example, in an
     * 8-character text whose "《" is at index 2, both spans cover 2 to 8. The colour is the saved
     * main text colour string when one exists, otherwise R.color.main_color. The builder starts
     * from the view's current text, so each call rebuilds the spans on top of it.
     */
    private SpannableStringBuilder getClickableSpan() {
        //从“《”开始的文字着色
        SpannableStringBuilder builder = new SpannableStringBuilder(mThreexy.getText());
        ForegroundColorSpan span = new ForegroundColorSpan(TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
        builder.setSpan(span, mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mThreexy.setText(builder);

        //为协议文字设置点击事件
        builder.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * A tap reapplies the spans and then opens the registration agreement page in WebActivity.
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View widget) {
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "https://app.reader.example/v2.0/html/article_view?article_id=17");
        }
    }

}
