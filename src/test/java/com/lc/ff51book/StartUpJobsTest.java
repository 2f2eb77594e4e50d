package com.lc.ff51book;

import static com.lc.ff51book.AppStart.next;
import static com.lc.ff51book.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lc.ff51book.activity.GuideActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.SetPswActivity;
import com.lc.ff51book.activity.ThreeBoundActivity;
import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.activity.WelcomeActivity;
import com.lc.ff51book.activity.WriteverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import standin.backend.BackendStandIn;

/** StartTest runs the first start: agreement accepted, guide, main screen; AccountJobsTest logs in by password. */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {

    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        AppStart.host();
        BackendStandIn.REQUESTS.clear();
        AccountJobsTest.clicksEnabled();
        // the colours the welcome screen leaves, which the mine tabs earlier tests left open draw with
        AccountJobsTest.startColours();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
        ShareSDK.completeForTest(null);
    }

    /** The agreement links open their pages; declining twice ends the app without consent. */
    @Test
    public void declineAgreementTwice() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.affirm_message);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[1].onClick(message);
        Intent page = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("file").endsWith("article_id=103"));
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(MyApplication.basePreferences.readIsAgreement());
    }

    /** A start with the agreement accepted loads the colours, and the guide's last page leads to the main screen. */
    @Test
    public void guideToMainScreen() throws Exception {
        MyApplication.basePreferences.saveIsAgreement(true);
        Activity guide = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(GuideActivity.class, guide.getClass());
        assertEquals("#FFB300", MyApplication.basePreferences.getSecondColor());
        assertEquals("028-85551234", MyApplication.basePreferences.readContact());
        ViewPager pager = guide.findViewById(R.id.guide_guide_view);
        pager.setCurrentItem(2, false);
        AppStart.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        assertEquals(MainNavigationActivity.class, next(guide).getClass());
        assertTrue(MyApplication.basePreferences.readIsGuide());
    }

    /** WeChat sign-in (completed by the test, as the stand-in cancels it) logs in with its unionid. */
    @Test
    public void loginWithWechat() throws Exception {
        Map<String, String> user = new HashMap<>();
        user.put("userID", "oX1a2b3c4d5e6f7g8h");
        user.put("unionid", "o6_bmjrPTlm6_2sgVt7hMZOPfL2M");
        ShareSDK.completeForTest(user);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_wechat).performClick();
        waitFor(login::isFinishing, 30000);
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream()
                .anyMatch(r -> r.startsWith("applet_my/app_login?") && r.contains("unionId=o6_bmjrPTlm6_2sgVt7hMZOPfL2M")));
        assertEquals(PHONE, MyApplication.basePreferences.getPhone());
    }

    /** A session the server no longer knows is answered with the header token: 500; the app clears it and opens the login. */
    @Test
    public void serverEndsAnExpiredSession() throws Exception {
        AccountJobsTest.loggedIn();
        MyApplication.basePreferences.saveToken("0cc175b9c0f1b6a831c399e269772661");
        ActivityController<MainNavigationActivity> main = mineTab();
        Intent[] login = new Intent[1];
        waitFor(() -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && login[0].getComponent().getClassName().equals(LoginActivity.class.getName()), 30000);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertEquals("", MyApplication.basePreferences.getToken());
        assertEquals("", MyApplication.basePreferences.getPhone());
        close(main);
    }

    /** Logging out on the settings screen clears the session and goes back to the main screen. */
    @Test
    public void logoutFromSettings() throws Exception {
        AccountJobsTest.loggedIn();
        ActivityController<MainNavigationActivity> main = mineTab();
        main.get().findViewById(R.id.mine_shezhi).performClick();
        Activity settings = next(main.get());
        settings.findViewById(R.id.setting_quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(main.get().isFinishing());
        assertEquals("", MyApplication.basePreferences.getToken());
        assertEquals("", MyApplication.basePreferences.getPhone());
        close(main);
    }

    /** The main screen on its mine tab. */
    private static ActivityController<MainNavigationActivity> mineTab() throws Exception {
        ActivityController<MainNavigationActivity> main = Robolectric.buildActivity(MainNavigationActivity.class).setup();
        ((ViewGroup) ((ViewGroup) main.get().findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(4).performClick();
        waitFor(() -> main.get().findViewById(R.id.mine_shezhi) != null, 30000);
        return main;
    }

    /** Ends the screen (its tabs stop hearing session events) and lets the answers on their way arrive before the next test. */
    private static void close(ActivityController<?> screen) throws InterruptedException {
        screen.pause().stop().destroy();
        for (int sent = -1; sent != BackendStandIn.REQUESTS.size(); ) {
            sent = BackendStandIn.REQUESTS.size();
            waitFor(() -> false, 1000);
        }
    }

    /** A WeChat account without a phone binds one by SMS code, merges its cart, goes to the main screen and runs the action that waited for the login. */
    @Test
    public void bindPhoneAfterWechatLogin() throws Exception {
        String[] gated = new String[1]; // an action that waited for the login
        LoginActivity.CheckLoginStartActivity(RuntimeEnvironment.getApplication(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                gated[0] = token;
            }
        }, 0);
        Intent intent = new Intent().putExtra("status", "0").putExtra("token", BackendStandIn.TOKEN)
                .putExtra("unionId", "o6_bmjrPTlm6_2sgVt7hMZOPfL2M").putExtra("member_id", "1001").putExtra("nickname", "林小书");
        ThreeBoundActivity bound = Robolectric.buildActivity(ThreeBoundActivity.class, intent).setup().get();
        AccountJobsTest.fill(bound, "请输入手机号", PHONE);
        AccountJobsTest.press(bound, "获取验证码");
        waitFor(() -> bound.isGetVer, 30000);
        AccountJobsTest.fill(bound, "请输入验证码", "1234");
        AccountJobsTest.press(bound, "绑定");
        waitFor(bound::isFinishing, 30000);
        String sent = BackendStandIn.REQUESTS.toString();
        assertTrue(sent, sent.contains("sms/send?") && sent.contains("type=10"));
        assertTrue(sent, BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("applet_my/info?")
                && r.contains("phone=" + PHONE) && r.contains("code=1234") && r.contains("unionId=o6_bmjrPTlm6_2sgVt7hMZOPfL2M")));
        assertTrue(sent, sent.contains("merge_cart/combine?"));
        assertEquals(PHONE, MyApplication.basePreferences.getPhone());
        assertEquals("1001", MyApplication.basePreferences.readMemberId());
        waitFor(() -> gated[0] != null, 30000);
        assertEquals(MyApplication.basePreferences.getToken(), gated[0]);
    }

    /** From the login screen, an SMS code and a new password set twice reset the login password; the code screen's support link dials the support line. */
    @Test
    public void recoverPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(PHONE);
        login.findViewById(R.id.login_forget).performClick();
        Activity writever = next(login);
        assertEquals(WriteverActivity.class, writever.getClass());
        AccountJobsTest.fill(writever, "请输入验证码", "123456");
        AccountJobsTest.press(writever, "下一步");
        Activity setPsw = next(writever);
        assertEquals(SetPswActivity.class, setPsw.getClass());
        ((EditText) setPsw.findViewById(R.id.set_psw_password)).setText("newpass1");
        ((EditText) setPsw.findViewById(R.id.set_psw_again)).setText("newpass1");
        setPsw.findViewById(R.id.set_psw_submit).performClick();
        waitFor(setPsw::isFinishing, 30000);
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream()
                .anyMatch(r -> r.startsWith("setting/forget_password?") && r.contains("phone=" + PHONE) && r.contains("password=newpass1")));
        MyApplication.basePreferences.saveContact("028-85551234"); // as the start saves it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        EBookJobsTest.tap(writever.findViewById(R.id.writever_connect_kf));
        assertEquals("tel:028-85551234", shadowOf(writever).getNextStartedActivity().getData().toString()); // the support line
    }
}
