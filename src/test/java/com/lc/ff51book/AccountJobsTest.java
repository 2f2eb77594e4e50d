/*
 * Robolectric tests that drive the account and settings screens against BackendStandIn: login,
 * profile, cache clearing, app updates, passwords, the bound phone, feedback and addresses. Before
 * each test the backend is started with its request log emptied, click debouncing is reset and the
 * theme colours are saved; after each, AppStart closes everything. Screens are opened with open or
 * followed with AppStart.next, and fields and buttons are found by the text or hint shown on
 * screen. The tests then wait on conditions and check preferences, toasts, started intents and the
 * request strings the backend recorded.
 */
package com.lc.ff51book;

import static com.lc.ff51book.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.activity.ChangeBindPhoneActivity;
import com.lc.ff51book.activity.ChangePayPswActivity;
import com.lc.ff51book.activity.ChangePswActivity;
import com.lc.ff51book.activity.FeedBackActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.NickNameActivity;
import com.lc.ff51book.activity.PersonalInfoActivity;
import com.lc.ff51book.activity.SettingPayPsdActivity;
import com.lc.ff51book.activity.address.AddressActivity;
import com.lc.ff51book.activity.address.EditAddressActivity;
import com.lc.ff51book.activity.address.SearchAddressActivity;
import com.lc.ff51book.activity.general.SettingActivity;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.video.DownloadHistoryDBHelper;
import com.ares.downloader.jarvis.Jarvis;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.beta.Beta;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import standin.backend.BackendStandIn;

/** Account and settings and the login every gated job begins with, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The phone every logged-in session here uses, expected back in preferences and requests.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // Emptied so request checks see only this test's calls.
        BackendStandIn.REQUESTS.clear();
        clicksEnabled();
        startColours();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, pass or fail, so no activity opened here carries into the next
        // test.
        AppStart.closeAll();
    }

    /** The colours the start saves from shop_style/get (the mine tab draws its counts and header in them). */
    public static void startColours() {
        MyApplication.basePreferences.saveMainTextColor("#E8541E");
        MyApplication.basePreferences.saveJianbianColor("#CCE8541E");
    }

    /**
     * Butterknife lets the next click through only once the main looper has run after the last one; a test that ends
     * right after a click would swallow the next test's first click. Utils.notFastClick likewise drops a click that
     * comes within its delay (wall clock) of the last test's click.
     */
    static void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Butterknife's static gate, forced open by reflection; the target is null because the
        // field is static.
        enabled.setBoolean(null, true);
        Field lastClick = com.lc.ff51book.utils.Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Zero puts the last click far in the past, so notFastClick lets the first click through.
        lastClick.setLong(null, 0);
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked.
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        AppStart.idle();
        return activity;
    }

    /** The session a login leaves (see login()). */
    static void loggedIn() {
        // Writes only the preferences; no request is made, so tests that start logged in skip the
        // login screen.
        MyApplication.basePreferences.saveToken(BackendStandIn.TOKEN);
        MyApplication.basePreferences.savePhone(PHONE);
        MyApplication.basePreferences.saveUid("1001");
    }

    /** The text of the last toast: a plain one, or the text view of one with its own view (utilcode's ToastUtils). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns the plain text when there is one, and null when no toast was shown; otherwise
        // reads the message view of a toast built with its own view.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types into the field that asks for it by its hint on screen. */
    static void fill(Activity activity, String hint, String text) {
        ((EditText) onScreen(activity.getWindow().getDecorView(), hint)).setText(text);
    }

    /** Taps the word where a person would: the view showing it on screen, or the nearest row around it that listens for taps. */
    static void press(Activity activity, String word) throws Exception {
        press(activity.getWindow().getDecorView(), word);
    }

    static void press(View in, String word) throws Exception {
        View v = onScreen(in, word);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        GoodsJobsTest.click(v);
    }

    /** The first view showing the word as its text or hint, asserted to be on screen. */
    static TextView onScreen(View in, String word) {
        TextView v = showing(in, word);
        Rect seen = new Rect();
        // Fails when nothing shows the word or its view has no visible area, e.g. scrolled out or
        // clipped to zero size.
        assertTrue(word + " on screen", v != null && v.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        return v;
    }

    private static TextView showing(View view, String word) {
        // Depth-first in child order; a view counts only while shown and when its text or hint
        // equals the word exactly, so the first match in tree order wins.
        if (view instanceof TextView && view.isShown() && (word.contentEquals(((TextView) view).getText()) || ((TextView) view).getHint() != null
                && word.contentEquals(((TextView) view).getHint()))) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView t = showing(((ViewGroup) view).getChildAt(i), word);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void login() throws Exception {
        // A guest's tap on the mine page's settings goes through the login screen.
        MainNavigationActivity main = MemberJobsTest.openMineTab();
        main.findViewById(R.id.mine_shezhi).performClick();
        // The tap sends the guest to the login screen first, which next() returns.
        LoginActivity login = (LoginActivity) new AppStart().next(main);
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_password, "123456");
        login.findViewById(R.id.login_submit).performClick();
        // Login answers asynchronously; the session is checked only once the login screen
        // finishes.
        waitFor(login::isFinishing, 30000);
        assertEquals(BackendStandIn.TOKEN, MyApplication.basePreferences.getToken());
        assertEquals(PHONE, MyApplication.basePreferences.getPhone());
        // After login the app carries on to the settings screen the tap asked for.
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowProfileAndLeadOn() throws Exception {
        loggedIn();
        MainNavigationActivity main = MemberJobsTest.openMineTab();
        main.findViewById(R.id.mine_shezhi).performClick();
        SettingActivity settings = (SettingActivity) new AppStart().next(main);
        TextView nickname = settings.findViewById(R.id.setting_nickname);
        // The nickname comes from the backend, so it is awaited before comparing.
        waitFor(() -> nickname.length() > 0, 30000);
        assertEquals("林小书", nickname.getText().toString());
        assertEquals("用户名:林小书", ((TextView) settings.findViewById(R.id.setting_username)).getText().toString());
        settings.findViewById(R.id.setting_myinfomation).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        AppStart.idle(); // butterknife takes the next click once the looper has run
        settings.findViewById(R.id.user_agreement_layout).performClick();
        Activity agreement = new AppStart().next(settings);
        // The agreement screen's web view must hold the page titled as the user agreement.
        assertTrue(GoodsJobsTest.page(agreement.findViewById(R.id.helpcenter_list_webview)).contains("<title>用户协议</title>"));
    }

    @Test
    public void clearCache() throws Exception {
        loggedIn();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        // 2048 zero bytes, which the size label shows as 2.00KB (2048 / 1024 = 2).
        Files.write(cached.toPath(), new byte[2048]);
        DownloadHistoryDBHelper records = (DownloadHistoryDBHelper) Jarvis.getDownloadRecordDBHelper();
        // One download record is left so clearing can be seen to empty that table too.
        records.isHave("https://static.shop.example/video/1.mp4", "第一课", "", "301", 1);
        assertEquals(1, records.getMyRecordList().size());
        SettingActivity settings = open(SettingActivity.class);
        // The screen shows the cache size as soon as it opens, so the file must exist before it
        // starts.
        assertEquals("2.00KB", ((TextView) settings.findViewById(R.id.crash_tv)).getText().toString());
        settings.findViewById(R.id.setting_clear).performClick();
        // This dialog confirms on its left button.
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel).performClick();
        assertTrue(!cached.exists());
        assertTrue(records.getMyRecordList().isEmpty());
        // With nothing left the label reads 0K.
        assertEquals("0K", ((TextView) settings.findViewById(R.id.crash_tv)).getText().toString());
    }

    @Test
    public void checkUpdateAndDownload() throws Exception {
        loggedIn();
        // Granted up front so the update download starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.check_update).performClick();
        // The update dialog appears once the version check answers; its affirm_cancel button
        // starts the download.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel) != null, 30000);
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel).performClick();
        DownloadManager downloads = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is queued with the download manager.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = null;
        long id = -1;
        while (request == null) request = shadowOf(downloads).getRequest(++id);
        assertEquals("https://app.shop.example/download/app-release.apk", shadowOf(request).getUri().toString());
        // The download ends without a file to install; a second one can start.
        Dialog first = ShadowDialog.getLatestDialog();
        settings.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppStart.idle();
        settings.findViewById(R.id.check_update).performClick();
        // A dialog other than the first is awaited so the earlier one cannot satisfy the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel) != null, 30000);
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel).performClick();
        assertEquals(2, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void forcedLogoutClearsTheSessionAndOpensLogin() throws Exception {
        loggedIn();
        // An anonymous BaseAsyPost whose initializer feeds parser a code -200 reply, the answer
        // that forces logout; a parse error would fail the test as IllegalStateException.
        new BaseAsyPost<Object>(null) {
            {
                try {
                    parser(new JSONObject("{\"code\":-200,\"message\":\"请重新登录\"}"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        // The cleared session reads back as empty strings, not null.
        assertEquals("", MyApplication.basePreferences.getToken());
        assertEquals("", MyApplication.basePreferences.getPhone());
        // Read from the application, since no activity was opened in this test.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A session the server no longer knows is ended by its "500" token header: the login screen opens once. */
    @Test
    public void expiredSessionOpensLoginOnce() throws Exception {
        // A token the backend rejects, so the first request the settings screen sends ends the
        // session.
        MyApplication.basePreferences.saveToken("expired");
        SettingActivity settings = open(SettingActivity.class);
        waitFor(() -> MyApplication.basePreferences.getToken().isEmpty(), 30000);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Null here shows no second login screen was started.
        assertNull("the login screen starts once", shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void buglyUpgradeCheck() throws Exception {
        // As the welcome screen does once the agreement is accepted; Bugly's cloud can't answer here.
        MyApplication.getInstance().initThirds();
        // Calls the listener initThirds installed, with no upgrade info, as Bugly would; the app
        // answers with its up-to-date toast.
        Beta.upgradeListener.onUpgrade(0, null, true, false);
        AppStart.idle();
        assertEquals("已经是最新版本~", lastToast());
    }

    /** Avatar from the gallery (cropped, uploaded to my/avatar), then the nickname. */
    @Test
    public void editPersonalInfo() throws Exception {
        loggedIn();
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        // The nickname text is the second child of its row.
        TextView nickname = (TextView) ((ViewGroup) info.findViewById(R.id.personal_rl_nickname)).getChildAt(1);
        waitFor(() -> nickname.length() > 0, 30000);
        assertEquals("林小书", nickname.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        info.findViewById(R.id.personal_rl_iv).performClick();
        // The dialog's second choice opens the gallery, seen as the ACTION_PICK intent checked
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.choice_second).performClick();
        waitFor(() -> shadowOf(info).peekNextStartedActivityForResult() != null, 5000);
        assertEquals(Intent.ACTION_PICK, shadowOf(info).getNextStartedActivityForResult().intent.getAction());
        // Feeds the picked image back under the screen's own request code; the screen answers by
        // starting a crop.
        shadowOf(info).callOnActivityResult(0xc9, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Bytes are written where the crop was told to save, so there is a file to upload.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{1, 2, 3});
        BackendStandIn.REQUESTS.clear();
        // The crop result carries no data; the screen reads the file it named itself.
        shadowOf(info).callOnActivityResult(0x00a2, Activity.RESULT_OK, null);
        waitFor(() -> "上传成功".equals(lastToast()), 30000);
        // The upload is multipart, with the picture in a part named image.
        assertTrue(BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("my/avatar?") && r.contains("name=\"image\"")));
        info.findViewById(R.id.personal_rl_nickname).performClick();
        NickNameActivity edit = (NickNameActivity) new AppStart().next(info);
        // The edit field opens holding the current nickname.
        assertEquals("林小书", ((EditText) edit.findViewById(R.id.nick_name_edit)).getText().toString());
        type(edit, R.id.nick_name_edit, "书友小林");
        edit.findViewById(R.id.nick_name_save).performClick();
        waitFor(edit::isFinishing, 30000);
        // Saving also updates the nickname row on the personal info screen underneath.
        assertEquals("书友小林", nickname.getText().toString());
    }

    @Test
    public void changeLoginPassword() throws Exception {
        loggedIn();
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.change_psw).performClick();
        Activity security = new AppStart().next(settings);
        security.findViewById(R.id.security_login_psw).performClick();
        ChangePswActivity change = (ChangePswActivity) new AppStart().next(security);
        fill(change, "请输入原密码", "123456");
        fill(change, "请输入新密码（6-20位）", "654321");
        // The confirmation differs by one digit, so the screen must refuse before sending
        // anything.
        fill(change, "请确认新密码", "654320");
        press(change, "提交");
        // A condition that never holds makes this a plain 1000 ms wait, so any stray request would
        // have landed before the checks.
        waitFor(() -> false, 1000);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The session is kept, so the mismatch changed nothing.
        assertEquals(BackendStandIn.TOKEN, MyApplication.basePreferences.getToken());

        fill(change, "请确认新密码", "654321");
        press(change, "提交");
        // A successful change ends the session: token and phone are cleared.
        waitFor(() -> MyApplication.basePreferences.getToken().isEmpty(), 30000);
        assertEquals("", MyApplication.basePreferences.getToken());
        assertEquals("", MyApplication.basePreferences.getPhone());
    }

    @Test
    public void changePayPassword() throws Exception {
        loggedIn();
        ChangePayPswActivity change = open(ChangePayPswActivity.class);
        BackendStandIn.REQUESTS.clear();
        fill(change, "请输入原支付密码", "123456");
        fill(change, "请输入新支付密码（6位数字）", "654321");
        fill(change, "请确认新支付密码", "654321");
        // The screen finishes only after the backend accepts the change, so the request check
        // follows the wait.
        press(change, "完成");
        waitFor(change::isFinishing, 30000);
        assertTrue(change.isFinishing());
        // The request list is the failure message, so a miss prints everything recorded.
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream()
                .anyMatch(r -> r.startsWith("setting/update_pay_password?") && r.contains("old_password=123456") && r.contains("pay_password=654321")));
        // Recovering it: settings -> payment password, set for the bound phone.
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.change_pay_psw).performClick();
        SettingPayPsdActivity set = (SettingPayPsdActivity) new AppStart().next(settings);
        type(set, R.id.pay_psd_password, "246810");
        type(set, R.id.pay_psd_again, "246810");
        BackendStandIn.REQUESTS.clear();
        set.findViewById(R.id.pay_psd_submit).performClick();
        waitFor(set::isFinishing, 30000);
        // Setting it from settings goes to forget_pay_password with the bound phone and the new
        // password.
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream()
                .anyMatch(r -> r.startsWith("setting/forget_pay_password?") && r.contains("phone=" + PHONE) && r.contains("pay_password=246810")));
    }

    @Test
    public void changeBoundPhone() throws Exception {
        loggedIn();
        ChangeBindPhoneActivity change = open(ChangeBindPhoneActivity.class);
        // The field opens filled with the bound phone from preferences.
        assertEquals(PHONE, ((EditText) change.findViewById(R.id.bind_phone_phone)).getText().toString());
        // Each 获取验证码 counts down once tapped, so the next one showing the word is the new number's.
        press(change, "获取验证码");
        // isGetVer flags the old number's code as sent; that button now counts down, so the next
        // match is the new number's.
        waitFor(() -> change.isGetVer, 30000);
        fill(change, "请输入原手机号验证码", "1234");
        fill(change, "请输入新手机号", "13900139000");
        press(change, "获取验证码");
        waitFor(() -> change.isGetVerNew, 30000);
        fill(change, "请输入新手机号验证码", "5678");
        press(change, "提交");
        // The screen finishes once the backend accepts both codes, and only then is the saved
        // phone checked.
        waitFor(change::isFinishing, 30000);
        // The new number replaces the saved phone.
        assertEquals("13900139000", MyApplication.basePreferences.getPhone());
    }

    @Test
    public void wrongPhoneNumberIsTold() throws Exception {
        loggedIn();
        ChangeBindPhoneActivity change = open(ChangeBindPhoneActivity.class);
        // Ten digits, one short, so the format check fails.
        fill(change, "请输入新手机号", "1390013900");
        // Searches only the new number's row, so the button beside that field is tapped.
        press((View) onScreen(change.getWindow().getDecorView(), "请输入新手机号").getParent(), "获取验证码");
        assertEquals("手机号格式错误", lastToast());
    }

    @Test
    public void sendFeedbackWithPicture() throws Exception {
        loggedIn();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        press(feedback, "投诉");
        fill(feedback, "请输入您的意见或建议", "快递包装破损，书角有折痕");
        fill(feedback, "请留下手机号或邮箱", PHONE);
        File picture = File.createTempFile("feedback", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // Delivers the picked picture as PictureSelector's result intent, under the code the
        // screen listens on.
        shadowOf(feedback).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The picture list now has two entries.
        assertEquals(2, ((RecyclerView) feedback.findViewById(R.id.feed_rec)).getAdapter().getItemCount());
        press(feedback, "提交");
        waitFor(feedback::isFinishing, 30000);
        assertTrue(feedback.isFinishing());
    }

    /** A picked picture the gallery did not compress is left out: the feedback is sent without it. */
    @Test
    public void sendFeedbackWithUncompressedPicture() throws Exception {
        loggedIn();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        fill(feedback, "请输入您的意见或建议", "快递包装破损，书角有折痕");
        fill(feedback, "请留下手机号或邮箱", PHONE);
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/feedback.jpg");
        shadowOf(feedback).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        press(feedback, "提交");
        waitFor(feedback::isFinishing, 30000);
        assertTrue(feedback.isFinishing());
        // The request still goes out, with the file field sent empty (file=&).
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("setting/feedback?") && r.contains("file=&")));
    }

    @Test
    public void deleteAddAndPlaceAddress() throws Exception {
        loggedIn();
        AddressActivity addresses = open(AddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.address_rec);
        // Rows arrive from the backend, so the list is awaited before counting.
        waitFor(() -> list.getAdapter().getItemCount() > 0, 30000);
        // The backend lists three addresses for this account.
        assertEquals(3, list.getAdapter().getItemCount());
        // A long press on the first row opens the delete confirmation.
        list.getChildAt(0).findViewById(R.id.address_item_itemview).performLongClick();
        BackendStandIn.REQUESTS.clear();
        // This dialog confirms on its left button.
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel).performClick();
        // The list reload (address/index) marks the delete as done; the destroy call must carry
        // the first row's id, 21.
        waitFor(() -> BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("address/index?")), 30000);
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("address/destroy?") && r.contains("member_address_id=21")));
        addresses.findViewById(R.id.address_add).performClick();
        EditAddressActivity edit = (EditAddressActivity) new AppStart().next(addresses);
        type(edit, R.id.edit_address_name, "林书");
        type(edit, R.id.edit_address_phone, PHONE);
        type(edit, R.id.edit_address_province, "北京市");
        type(edit, R.id.edit_address_city, "北京市");
        type(edit, R.id.edit_address_area, "东城区");
        type(edit, R.id.edit_address_detail, "东长安街 1 号");
        // The place on the map: the picker searches the city and district typed, and confirms the first place found.
        edit.findViewById(R.id.edit_address_location).performClick();
        SearchAddressActivity map = (SearchAddressActivity) new AppStart().next(edit);
        TextView place = map.findViewById(R.id.address_search_title);
        // The place name is filled in by the map search, so it is awaited.
        waitFor(() -> place.length() > 0, 30000);
        assertEquals("天安门广场", place.getText().toString());
        map.findViewById(R.id.address_search_confirm).performClick();
        // Confirming hands the place back to the edit screen's location field.
        assertEquals("天安门广场", ((TextView) edit.findViewById(R.id.edit_address_location)).getText().toString());
        BackendStandIn.REQUESTS.clear();
        edit.findViewById(R.id.edit_address_save).performClick();
        waitFor(edit::isFinishing, 30000);
        // Saving sends the chosen place name and its latitude.
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("address/create?")
                && r.contains("location_address=天安门广场") && r.contains("lat=39.90374")));
    }
}
