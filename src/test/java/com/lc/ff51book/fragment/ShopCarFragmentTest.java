/*
 * Robolectric tests of the cart tab in MainNavigationActivity. setUp opens the main screen,
 * switches to the fourth tab and waits for the guest cart to load. Each test then clicks rows,
 * dialogs and the bottom buttons, and checks both the text on screen and the query BackendStandIn
 * recorded for each cart call. The app answers asynchronously, so every check goes through
 * waitFor, which pumps the main looper until a condition holds, or through sent, which waits for
 * the newest recorded request on a path.
 */
package com.lc.ff51book.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.ff51book.AppStart;
import com.lc.ff51book.AccountJobsTest;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.dialog.CouponDialog;
import com.lc.ff51book.dialog.GoodAttributeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** The cart tab, as a guest (login_cart/*) and as a member (cart/*), against the stand-in's carts. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarFragmentTest {

    /**
     * Kept so memberCartAfterLogin can pause and resume the same main activity after logging in.
     */
    private ActivityController<MainNavigationActivity> controller;
    private MainNavigationActivity main;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // ButterKnife's DebouncingOnClickListener keeps one static enabled flag, cleared on each
        // click and set again by a posted runnable; forcing it true means a flag left cleared by
        // an earlier test cannot swallow this test's first click.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // Cleared after start, so sent() only finds requests made by this test.
        BackendStandIn.REQUESTS.clear();
        AccountJobsTest.startColours();
        controller = Robolectric.buildActivity(MainNavigationActivity.class).setup();
        main = controller.get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(3).performClick();
        // The guest cart counts as loaded once the list shows an expected title; tests begin only
        // after that.
        waitFor(() -> texts(main.findViewById(R.id.car_rec)).contains("小王子（中英双语）"));
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
    }

    /** A guest changes a row's number, totals the cart, is sent to log in to settle, sees a store's coupons, edits a row's attributes and deletes. */
    @Test
    public void guestCart() throws Exception {
        ViewGroup list = main.findViewById(R.id.car_rec);
        // Row 0 is the store header, which holds the coupon and store-check buttons, so the first
        // goods row is child 1.
        TextView number = list.getChildAt(1).findViewById(R.id.car_good_number);
        list.getChildAt(1).findViewById(R.id.car_good_plus).performClick();
        waitFor(() -> "2".equals(number.getText().toString()));
        assertTrue(sent("login_cart/add_number").contains("login_cart_id=801"));
        main.findViewById(R.id.car_all).performClick();
        // Clicking car_all checks every row, so the total and the settle count cover the whole
        // guest cart.
        assertEquals("合计：¥224.90", ((TextView) main.findViewById(R.id.car_total)).getText().toString());
        assertEquals("结算(5)", ((TextView) main.findViewById(R.id.car_settle)).getText().toString());
        main.findViewById(R.id.car_settle).performClick();
        // A guest who settles is sent to LoginActivity; getNextStartedActivity reads the intent
        // Robolectric recorded instead of a started screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(0).findViewById(R.id.car_store_coupon).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog);
        assertTrue(sent("cart/coupon_list").contains("store_id=11"));
        // Dismissed so that the attribute dialog opened next becomes the latest dialog.
        ShadowDialog.getLatestDialog().dismiss();

        list.getChildAt(1).findViewById(R.id.car_good_attr).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodAttributeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.attr_confirm).performClick();
        String update = sent("login_cart/update");
        // Confirming the dialog must send the row id, the chosen attribute ids and their text
        // together in one update.
        assertTrue(update, update.contains("login_cart_id=801") && update.contains("goods_attr=11,13,15") && update.contains("attr=精装 16开 精装"));
        // The saved row comes back with the cart, loaded again.
        waitFor(() -> "1".equals(number.getText().toString()));

        main.findViewById(R.id.car_edit).performClick();
        list.getChildAt(0).findViewById(R.id.car_store_check).performClick();
        main.findViewById(R.id.car_delete).performClick();
        // With the store's header checked in edit mode, its two rows go out as one comma-separated
        // id list, 801 then 802.
        assertTrue(sent("login_cart/delete").contains("login_cart_id=801,802"));
    }

    /** Settling as a guest logs in through LoginActivity; back on the tab the member's cart shows, and checked rows move to favourites. */
    @Test
    public void memberCartAfterLogin() throws Exception {
        main.findViewById(R.id.car_all).performClick();
        main.findViewById(R.id.car_settle).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch the recorded intent, so LoginActivity is built by hand from
        // it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_submit).performClick();
        // The login screen finishing marks a completed login; the token check below depends on
        // that having happened.
        waitFor(login::isFinishing);
        assertEquals(BackendStandIn.TOKEN, MyApplication.basePreferences.getToken());
        // Cycles the main activity through pause and resume, as when coming back from the login
        // screen, before the member cart is expected.
        controller.pause().resume();
        ViewGroup list = main.findViewById(R.id.car_rec);
        waitFor(() -> texts(list).contains("博库书城"));

        main.findViewById(R.id.car_edit).performClick();
        list.getChildAt(0).findViewById(R.id.car_store_check).performClick();
        main.findViewById(R.id.car_collect).performClick();
        String collect = sent("cart/collect");
        // Moving to favourites sends both the cart row ids and their goods ids, each comma-joined
        // in the same order.
        assertTrue(collect, collect.contains("cart_id=501,502") && collect.contains("goods_id=101,102"));
    }

    /** The last request the stand-in served on that path (waiting for it). */
    private static String sent(String path) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        String[] last = new String[1];
        waitFor(() -> {
            // The whole log is rescanned on each round and the last match wins, so the newest
            // request is returned. Appending "?" means a path matches only itself: "cart/update?"
            // is not a prefix of "login_cart/update?…".
            for (String r : BackendStandIn.REQUESTS) if (r.startsWith(path + "?")) last[0] = r;
            return last[0] != null;
        });
        // waitFor gives up silently, so this assertion is what fails, naming the path, when
        // nothing was sent.
        assertTrue(path + " sent", last[0] != null);
        return last[0];
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 400 rounds; each advances the paused main looper by 50 ms of simulated time,
        // running posted work, and sleeps 20 ms of real time. A condition still false after that
        // simply returns.
        for (int t = 0; t < 400 && !condition.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // TextView subclasses such as buttons and edit fields are collected too.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // The texts are gathered depth-first in child order; for a view that is not a ViewGroup
        // the loop never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
