/*
 * Checks an SMS code for the phone number passed in the "phone" extra and, once the server accepts
 * it, opens SetPswActivity. On open, the screen shows the masked number and starts the resend
 * countdown. Submitting trims the code, requires 4 or 6 characters and posts it with type "1";
 * only a response with code 0 continues, passing the phone and the checked code along. Resending
 * posts a new code request and restarts the countdown only on success. "Contact support" asks for
 * CALL_PHONE under request code 89, and the matching success callback opens the dialer with the
 * stored contact number.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.CheckSmsPost;
import com.lc.ff51book.conn.MemberGetCodePost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WriteverActivity extends BaseActivity  {

    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;

    /**
     * Read once in initView and reused for the resend request, the check request and the next
     * screen.
     */
    public String phone;
    private MemberGetCodePost memberGetCodePost=new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            ToastUtils.showShort(info.message);

            // The countdown restarts only after the server has accepted the resend request.
            mWriteverGetVerification.startCountDown();
        }

        @Override
        public void onEnd(String toast, int code) throws Exception {

        }
    });
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is shown whatever the code is; only code 0 moves on to
            // SetPswActivity.
            if(info.code==0){
                startActivity(new Intent(WriteverActivity.this,SetPswActivity.class)
                        .putExtra("phone",phone)
                        .putExtra("code",checkSmsPost.code)
                );
            }
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writever);
        initView();
    }

    public void initView(){
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);
        setTitleName(getResources().getString(R.string.writever));
        phone=getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));
        //开始计时
        mWriteverGetVerification.startCountDown();
    }

    @OnClick({R.id.writever_connect_kf, R.id.writever_get_verification,R.id.writever_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writever_connect_kf:
                // Request code 89 must match @PermissionSuccess(requestCode = 89) on callPhone, or
                // the dial never starts.
                PermissionGen.with(this)
                        .addRequestCode(89)
                        .permissions(
                                "android.permission.CALL_PHONE"
                        ).request();

                break;
            case R.id.writever_next:
                // The trimmed input is checked. If it is empty, the field's hint is shown as the
                // toast text.
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }
                // Example: "1234" and "123456" pass, while "12345" is rejected before any request
                // is sent.
                if (mWriteverEdMa.getText().toString().trim().length() != 4 && mWriteverEdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                checkSmsPost.type="1";
                checkSmsPost.phone=phone;
                checkSmsPost.code = mWriteverEdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
            case R.id.writever_get_verification:
                memberGetCodePost.type="1";
                memberGetCodePost.phone=phone;
                memberGetCodePost.execute(context,true);
                break;

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        // Passing the system result on to PermissionGen is what makes it invoke the annotated
        // callPhone method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }
    @PermissionSuccess(requestCode = 89)
    public  void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number comes from preferences, where WelcomeActivity's colour request saves
        // app_info.contact.
        Uri data = Uri.parse("tel:" + MyApplication.basePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }
}
