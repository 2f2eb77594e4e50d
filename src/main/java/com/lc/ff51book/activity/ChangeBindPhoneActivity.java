/*
 * Lets a signed-in user move their bound phone number to a new one in two verified steps. The
 * saved number is shown locked in the first field, and each of the two code buttons sends its
 * request through one shared MemberGetCodePost. That request's callback starts the matching
 * button's countdown and records that a code was issued. Submit checks both numbers and codes
 * locally, then sends the old number's code to CheckSmsPost. Only when that check passes does its
 * callback send the new number and code to ModifyBindPhonePost, whose success saves the new number
 * and closes the screen.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.CheckSmsPost;
import com.lc.ff51book.conn.MemberGetCodePost;
import com.lc.ff51book.conn.ModifyBindPhonePost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.PhoneUtils;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

public class ChangeBindPhoneActivity extends BaseActivity {


    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Set to true only by the code-request callback, when the old number's request replies with
     * code 0. Nothing in this class sets it back to false, so one successful request satisfies
     * submit for the rest of the screen's life.
     */
    public boolean isGetVer;
    /**
     * Follows the same rule as isGetVer, but for the request sent to the new number.
     */
    public boolean isGetVerNew;
    @BindView(R.id.bind_phone_new)
    EditText bind_phone_new;
    @BindView(R.id.bind_phone_ver_new)
    EditText bind_phone_ver_new;
    @BindView(R.id.bind_phone_getver2)
    AppGetVerification mBindPhoneGetver2;

    @OnClick({R.id.bind_phone_getver, R.id.bind_phone_getver2, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_getver:
                //获取验证码
                memberGetCodePost.type = "2";
                if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
                    // The trailing 0 marks this as the old-number request. The callback checks for
                    // code 0 versus any other value to pick which button and flag to update, and
                    // this button passes 1.
                    memberGetCodePost.execute(context, true, 0);

                }
                break;
            case R.id.bind_phone_getver2:
                //获取验证码 新手机号
                memberGetCodePost.type = "1";
                if (PhoneUtils.checkPhone(bind_phone_new.getText().toString().trim())) {
                    memberGetCodePost.phone = bind_phone_new.getText().toString().trim();
                    memberGetCodePost.execute(context, true, 1);

                }
                break;
            case R.id.submit:
                //更改绑定电话
                if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
                    return;
                }
                if (!isGetVer) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                    ToastUtils.showShort(mBindPhoneVer.getHint());
                    return;
                }
                if (!PhoneUtils.checkPhone(bind_phone_new.getText().toString().trim())) {
                    return;
                }
                if (!isGetVerNew) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                if (TextUtil.isNull(bind_phone_ver_new.getText().toString().trim())) {
                    ToastUtils.showShort(bind_phone_ver_new.getHint());
                    return;
                }
                // The old code must be 4 or 6 characters after trimming. For example, "1234"
                // continues, while "12345" shows the length toast and stops.
                if (mBindPhoneVer.getText().toString().trim().length() != 4 &&
                        mBindPhoneVer.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                // The old number's code is verified first, and the change itself is sent from
                // checkSmsPost's callback, so the two requests run in that order.
                checkSmsPost.code = mBindPhoneVer.getText().toString().trim();
                checkSmsPost.phone = mBindPhonePhone.getText().toString().trim();
                checkSmsPost.type = "2";
                checkSmsPost.execute(context, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bind_phone);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName("更换绑定手机");
        // Shows the stored number with the cursor at its end, then disables the field. The old
        // number sent in both requests is therefore the saved one.
        mBindPhonePhone.setText(MyApplication.basePreferences.getPhone());
        mBindPhonePhone.setSelection(MyApplication.basePreferences.getPhone().length());
        mBindPhonePhone.setEnabled(false);
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    /**
     * This is created as a field initializer, so it exists before onCreate runs. Its callback
     * reaches the views only after a click has sent a request, which is after they are bound.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A reply code of -1 stops here after the toast, with no countdown. Any other reply
            // starts the tapped button's countdown, but only 0 marks the code as issued.
            if (info.code == -1)
                return;
            if (code == 0) {
                mBindPhoneGetver.startCountDown();
                if (info.code == 0) {
                    isGetVer = true;
                }
            } else {
                mBindPhoneGetver2.startCountDown();
                if (info.code == 0) {
                    isGetVerNew = true;
                }
            }

        }
    });

    private ModifyBindPhonePost modifyBindPhoneNextPost = new ModifyBindPhonePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Saves the number this request actually sent, which checkSmsPost's callback
                // copied in, instead of reading the field again.
                MyApplication.basePreferences.savePhone(modifyBindPhoneNextPost.phone);
                finish();
            }
        }
    });

    /**
     * The new number and code are read from the fields when this callback runs, not when submit
     * was tapped. onFail shows the failure message.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            // A non-zero reply only shows the server message, and the change is not sent.
            if (info.code == 0) {
                modifyBindPhoneNextPost.code = bind_phone_ver_new.getText().toString().trim();
                modifyBindPhoneNextPost.phone = bind_phone_new.getText().toString().trim();
                modifyBindPhoneNextPost.execute(context, true);
            }else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
}
