/*
 * Runs the account settings screen. After binding views, it loads the avatar, nickname and user
 * name from the server, shows the app version and cache size, and sends each tapped row to its
 * screen or action. The update check compares the server's version number with a fixed value,
 * offers a download, and asks for storage permission before starting it. Clearing the cache wipes
 * the file caches and the download records. Logging out empties the stored account preferences,
 * posts a UserInfo with state 8 and calls retainActivity with MainNavigationActivity. A UserInfo
 * event with state 1 reloads the profile.
 */
package com.lc.ff51book.activity.general;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ares.downloader.jarvis.Jarvis;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.AboutUsActivity;
import com.lc.ff51book.activity.AccountAssociationActivity;
import com.lc.ff51book.activity.BingPhoneActivity;
import com.lc.ff51book.activity.CancellationActivity;
import com.lc.ff51book.activity.ChangeBindPhoneActivity;
import com.lc.ff51book.activity.FeedBackActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.PersonalInfoActivity;
import com.lc.ff51book.activity.SecurityActivity;
import com.lc.ff51book.activity.SettingPayPsdActivity;
import com.lc.ff51book.activity.ShopIdentificationActivity;
import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.activity.address.AddressActivity;
import com.lc.ff51book.base.DownLoadApkActivity;
import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.conn.CheckVersionPost;
import com.lc.ff51book.conn.SettingPost;
import com.lc.ff51book.dialog.AffirmDialog;
import com.lc.ff51book.dialog.AffirmLeftConfirmDialog;
import com.lc.ff51book.dialog.ShowImageDialog;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.httpresult.CheckVersionResult;
import com.lc.ff51book.video.DownloadHistoryDBHelper;
import com.lc.ff51book.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilApp;
import com.zcx.helper.util.UtilData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends DownLoadApkActivity {

    @BindView(R.id.app_version_tv)
    TextView app_version_tv;
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.crash_tv)
    TextView crash_tv;

    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;

    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;

    /**
     * Set only by a successful version check with a non-empty version number. While it is still
     * empty, downLoadApk skips the download even after permission is granted.
     */
    private String download_url = "";

    /**
     * Only code 0 updates the header; any other code leaves the avatar, nickname and user name as
     * they were. An empty avatar string shows the bundled default image. Otherwise GlideLoader
     * loads the URL and is given that default image for both of its fallback arguments.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);
                } else {
                    GlideLoader.getInstance().load(context, info.avatar, avatar, R.mipmap.my_default_big, R.mipmap.my_default_big);
                }
                mSettingNickname.setText(info.nickname);
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });

    /**
     * Reacts only to state 1 by fetching the profile again. Null events and every other state,
     * including the state 8 that clearData posts, are ignored here.
     */
    @Subscribe
    public void onUserEvent(UserInfo info) {
        if (info != null) {
            switch (info.state) {
                case 1:
                    settingPost.execute();
                    break;
            }
        }
    }

    private CheckVersionPost checkVersionPost = new CheckVersionPost(new AsyCallBack<CheckVersionResult>() {

        @Override
        public void onSuccess(String toast, int code, CheckVersionResult r) throws Exception {
            super.onSuccess(toast, code, r);
            // On SUCCESS with a non-empty version_number, the value is parsed as an int and
            // compared with 234. For example, "235" opens the update dialog, while "234" or lower
            // shows the already-latest toast. A non-numeric value makes parseInt throw
            // NumberFormatException. An empty version number does nothing, and any non-SUCCESS
            // code shows the server's message instead.
            if (r.code == HttpCodes.SUCCESS) {
                String version_number = r.result.version_number;
                if (!TextUtils.isEmpty(version_number)) {
                    boolean flag = Integer.parseInt(version_number) > 234;
                    // The URL is saved whether or not the version is newer, but only the update
                    // dialog leads to a download.
                    download_url = r.result.download_url;
                    if (flag) {
                        showConfirmUpdateDialog();
                    } else {
                        ToastUtils.showLong("当前为最新版本，无需更新");
                    }
                }
            } else {
                ToastUtils.showLong(toast);
            }
        }
    });

    /**
     * Confirming the dialog calls downLoadApk; this subclass defines no other action.
     */
    private void showConfirmUpdateDialog() {
        new AffirmLeftConfirmDialog(this, getResources().getString(R.string.ts), "检测有新版本，是否更新?", getResources().getString(R.string.confirm)) {
            @Override
            public void onAffirm() {
                downLoadApk();
            }
        }.show();
    }

    private void downLoadApk() {
        // Asks for external storage write permission at runtime. A denial has an empty handler, so
        // nothing downloads and the user sees no message.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (!TextUtils.isEmpty(download_url)) {
                    startDownLoad(download_url);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }
        }).request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // initView does the view binding, so it must run before initData writes to app_version_tv.
        initView();
        initData();
    }

    private void initData() {
        app_version_tv.setText(UtilApp.versionName());
    }

    public void initView() {
        // Binding has to come first because the settingPost callback writes to avatar,
        // mSettingNickname and mSettingUsername.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        settingPost.execute(context, true);
        // If computing the cache size throws, the error is printed and crash_tv keeps the text it
        // had in the layout.
        try {
            crash_tv.setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 展示公众号
    private void showOurCode() {

        new ShowImageDialog(context, "关注公众号\n接收接单状态变动通知", "https://static.shop.example/wechat_code/wechat_code_img.jpg") {
        }.show();
    }

    /**
     * setting_security and change_psw lead to the same screen. Every other listed id maps to
     * exactly one screen or action in the switch below.
     */
    @OnClick({R.id.setting_address, R.id.setting_security, R.id.setting_myinfomation, R.id.setting_copyright, R.id.setting_clear, R.id.setting_aboutus, R.id.setting_quit, R.id.setting_connect, R.id.our_code, R.id.setting_cancellation_layout
            , R.id.setting_feedback, R.id.change_pay_psw, R.id.check_update, R.id.change_psw, R.id.privacy_policy_layout, R.id.user_agreement_layout, R.id.change_bind_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_address:
                startVerifyActivity(AddressActivity.class);
                break;
            case R.id.setting_security:
            case R.id.change_psw:
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.setting_myinfomation:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_copyright:
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_connect:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_aboutus:
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_cancellation_layout:
                startVerifyActivity(CancellationActivity.class);
                break;
            case R.id.setting_feedback:
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_clear:
                // After confirmation it waits 500 ms, clears the general cache, then clears every
                // download record through Jarvis's record helper. The size label is set to "0K"
                // rather than measured again.
                new AffirmLeftConfirmDialog(this, getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {
                    @Override
                    public void onAffirm() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UtilData.clearAllCache();
                        // The cast requires Jarvis's record helper to be a
                        // DownloadHistoryDBHelper; any other type throws ClassCastException.
                        DownloadHistoryDBHelper helper = (DownloadHistoryDBHelper) Jarvis.getDownloadRecordDBHelper();
                        helper.clearDownloadAll();
                        ToastUtils.showShort("已清除缓存");
                        crash_tv.setText("0K");
                    }
                }.show();

                break;
            case R.id.setting_quit:
                // Logout runs only after the user confirms; cancel leaves the stored account data
                // untouched.
                new AffirmDialog(this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                    }

                    @Override
                    public void onCancel() {

                    }
                }.show();
                break;
            case R.id.our_code:
                showOurCode();
                break;
            case R.id.change_pay_psw:
                startVerifyActivity(SettingPayPsdActivity.class);
                break;
            case R.id.check_update:
                // The result arrives asynchronously in checkVersionPost's callback, which decides
                // between the update dialog and a toast.
                checkVersionPost.execute();
                break;
            case R.id.user_agreement_layout:
                // Both agreement rows open WebActivity with a title and a fixed article page.
                WebActivity.startActivitys(context, "用户协议", "https://app.shop.example/v2.0/html/article_view?article_id=102");
                break;
            case R.id.privacy_policy_layout:
                WebActivity.startActivitys(context, "隐私协议", "https://app.shop.example/v2.0/html/article_view?article_id=103");
                break;
            case R.id.change_bind_phone:
                // An empty stored phone number leads to the phone-binding screen; otherwise the
                // user goes to the screen for changing the bound phone.
                if (TextUtils.isEmpty(MyApplication.basePreferences.getPhone())) {
                    startVerifyActivity(BingPhoneActivity.class);
                } else {
                    startVerifyActivity(ChangeBindPhoneActivity.class);
                }
                break;
        }
    }


    /**
     * Shows the Http progress indicator, then resets the token, avatar, phone, uid, nickname and
     * member id to empty and the distribution id to "0". It posts a UserInfo with state 8 and an
     * empty token, clears the superior id and both distribution flags, and hides the indicator.
     * Finally it calls retainActivity with MainNavigationActivity and finishes this screen.
     */
    public void clearData() {
        Http.getInstance().show();
        UserInfo info = new UserInfo();
        // 8: logged out
        info.state = 8;
        info.token = "";
        MyApplication.basePreferences.saveToken("");
        MyApplication.basePreferences.saveDistributionId("0");
        MyApplication.basePreferences.saveAvatar("");
        MyApplication.basePreferences.saveDistributionId("0");
        MyApplication.basePreferences.savePhone("");
        MyApplication.basePreferences.saveUid("");
        MyApplication.basePreferences.saveNickname("");
        MyApplication.basePreferences.saveMemberId("");

        EventBus.getDefault().post(info);

        MyApplication.basePreferences.saveSuperiorId("");
        MyApplication.basePreferences.saveIsDistribution(false);
        MyApplication.basePreferences.saveIsBindDistribution(false);
        Http.getInstance().dismiss();
        MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
        finish();
    }
}
