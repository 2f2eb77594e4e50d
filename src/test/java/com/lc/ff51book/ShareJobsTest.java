/*
 * Robolectric tests of sharing a goods item from GoodDeatilsActivity and of WXEntryActivity
 * opening that item from a WeChat card. setUp starts BackendStandIn and calls AppStart.host()
 * before clearing the request log, so the log holds only what each test triggers. tearDown resets
 * ShareSDK.completeForTest so a completion set by one test does not reach the next. shareGoods
 * locates the share row by its label text, clicks its nearest clickable ancestor and picks items
 * in the share dialog's grid. wechatCardOpensGoods calls the WeChat callback directly and reads
 * the intents it starts.
 */
package com.lc.ff51book;

import static com.lc.ff51book.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.WelcomeActivity;
import com.lc.ff51book.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import standin.backend.BackendStandIn;

/** Jobs K1-K2: sharing a goods link, and a WeChat share card opening the goods. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        AppStart.host();
        BackendStandIn.REQUESTS.clear();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
        // Passing null drops any completion map a test set, such as the one shareGoods sets.
        ShareSDK.completeForTest(null);
    }

    /** K1: the goods' share row, WeChat friends (completed by the test) reports share/notify; copy link copies it. */
    @Test
    public void shareGoods() throws Exception {
        GoodDeatilsActivity goods = Robolectric.buildActivity(GoodDeatilsActivity.class,
                new Intent().putExtra("integral_order_id", "101")).setup().get();
        // The detail load is asynchronous; scrolling and finding the share row only work once
        // currentInfo is set.
        waitFor(() -> goods.currentInfo != null, 30000);
        ((RecyclerView) goods.findViewById(R.id.good_details_rec)).scrollToPosition(2);
        View[] row = new View[1];
        // Searched from the decor view for a TextView whose text equals R.string.share; the scroll
        // to position 2 just before brings that row into the RecyclerView's laid-out children.
        waitFor(() -> (row[0] = find(goods.getWindow().getDecorView(), goods.getString(R.string.share))) != null, 2000);
        assertNotNull("share row shown", row[0]);
        // Set before the share starts, so the WeChat share launched below completes with this map.
        ShareSDK.completeForTest(Collections.singletonMap("userID", "oX1a2b3c4d5e6f7g8h"));
        while (!row[0].hasOnClickListeners()) row[0] = (View) row[0].getParent();
        // The loop above climbs from the label to the nearest ancestor with a click listener;
        // clicking it opens the dialog that ShadowDialog.getLatestDialog then returns.
        row[0].performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        grid.performItemClick(null, 0, 0);
        // share/notify is sent asynchronously after the share completes, hence the 30-second poll.
        waitFor(() -> BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("share/notify?")), 30000);
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("share/notify?")));
        row[0].performClick();
        // Reuses the grid found after the first click; position 6 is the copy-link item.
        grid.performItemClick(null, 6, 6);
        ClipboardManager clip = (ClipboardManager) goods.getSystemService(Context.CLIPBOARD_SERVICE);
        // goods_id=101 in the copied link comes from the integral_order_id extra used to open the
        // screen.
        assertEquals("https://app.shop.example/mobile/goods/view?goods_id=101&type=1", clip.getText().toString());
    }

    /** K2: a WeChat card with "ShareApp:goods_id:<id>" starts the app, then the goods detail of that id. */
    @Test
    public void wechatCardOpensGoods() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXAppExtendObject card = new WXAppExtendObject();
        card.extInfo = "ShareApp:goods_id:101";
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = card;
        // Calling the callback directly feeds it the card without WeChat; extInfo must follow the
        // "ShareApp:goods_id:<id>" pattern for the id to be read.
        entry.onShowMessageFromWXReq(message);
        Intent detail = shadowOf(entry).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), detail.getComponent().getClassName());
        // The id after the last colon of extInfo becomes the integral_order_id extra.
        assertEquals("101", detail.getStringExtra("integral_order_id"));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    private static View find(View view, String text) {
        // contentEquals compares characters only, so styled text still matches; the first match in
        // depth-first order wins, and null keeps waitFor polling.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
