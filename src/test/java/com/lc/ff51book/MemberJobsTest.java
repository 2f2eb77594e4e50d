/*
 * Drives the mine tab and its member screens under Robolectric against BackendStandIn. Each test
 * opens a screen, waits for the backend's answers to fill it, then taps entries and checks one of
 * three things: what is shown, the Intent of the next started activity, or the requests recorded
 * in BackendStandIn.REQUESTS. setUp brings up the backend and a logged-in session before every
 * test, and tearDown closes what was opened. Small helpers wait for lists to fill, open the main
 * screen on its mine tab and find views or started Intents. Several tests clear REQUESTS just
 * before an action, so that a later sent(...) lookup sees only that action's request.
 */
package com.lc.ff51book;

import static com.lc.ff51book.AccountJobsTest.loggedIn;
import static com.lc.ff51book.AccountJobsTest.open;
import static com.lc.ff51book.AccountJobsTest.fill;
import static com.lc.ff51book.AccountJobsTest.press;
import static com.lc.ff51book.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lc.ff51book.activity.AccountDetailsActivity;
import com.lc.ff51book.activity.BrowseHistoryActivity;
import com.lc.ff51book.activity.CashDrawalActivity;
import com.lc.ff51book.activity.ContentActivity;
import com.lc.ff51book.activity.CreateStoreActivity;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.IntegralGoodDetailsActivity;
import com.lc.ff51book.activity.IntegralRecordActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.MineWalletActivity;
import com.lc.ff51book.activity.MyCollectActivity;
import com.lc.ff51book.activity.MyCouponActivity;
import com.lc.ff51book.activity.MyLuckDrawActivity;
import com.lc.ff51book.activity.NewIntegralActivity;
import com.lc.ff51book.activity.SearchResultActivity;
import com.lc.ff51book.activity.ShopAdmissionActivity;
import com.lc.ff51book.activity.ShouYinActivity;
import com.lc.ff51book.activity.VipActivity;
import com.lc.ff51book.activity.WalletBalanceActivity;
import com.lc.ff51book.activity.WebActivity;
import com.lc.ff51book.activity.WelcomeActivity;
import com.lc.ff51book.activity.general.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import standin.backend.BackendStandIn;

/** Mine tab, VIP, wallet, points, coupons, shared links, store, history, favourites against the backend stand-in, logged in as AccountJobsTest.login leaves it. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    /**
     * The backend starts before AppStart.host and loggedIn, which both run against it. Clearing
     * REQUESTS means each test starts with an empty request log instead of one left by an earlier
     * test.
     */
    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.REQUESTS.clear();
        AppStart.host();
        AccountJobsTest.clicksEnabled();
        AccountJobsTest.startColours();
        loggedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
    }

    /**
     * Waits up to 30 s for at least one row, then returns the count at that moment. Callers that
     * assert an exact count therefore rely on all rows arriving in a single answer.
     */
    static int lines(ListView list) throws Exception {
        waitFor(() -> list.getAdapter().getCount() > 0, 30000);
        return list.getAdapter().getCount();
    }

    /** The main screen on its mine tab, as the launcher leaves it once the user taps the fourth tab. */
    static MainNavigationActivity openMineTab() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so the tab bar is
        // laid out and its children can be clicked.
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(4).performClick();
        // mine_shezhi exists only once the mine tab's content is in the view hierarchy. Waiting
        // for it confirms the tab click took effect before callers look up mine-page views.
        waitFor(() -> main.findViewById(R.id.mine_shezhi) != null, 30000);
        return main;
    }

    /**
     * entries and screens are parallel arrays: entries[i] must open screens[i]. Both lijijinru and
     * daiyan_click lead to MineWalletActivity. The 1080x1920 px size is what puts all six entries
     * on the first screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080x1920 px
    public void mineTab() throws Exception {
        MainNavigationActivity main = openMineTab();
        TextView name = main.findViewById(R.id.mine_phone);
        // The name fills only after my/index answers, and daiyan_click exists only once the wallet
        // row is built. Waiting for both avoids reading a half-built page.
        waitFor(() -> name.length() > 0 && main.findViewById(R.id.daiyan_click) != null, 30000);
        assertEquals("林小书", name.getText().toString());
        // my/index answers vip_status 0: no VIP badge.
        assertEquals(View.GONE, main.findViewById(R.id.iv_vip).getVisibility());
        // The settings gear and the wallet's four entries show on the first screen, and a tap opens each one's screen.
        int[] entries = {R.id.mine_shezhi, R.id.lijijinru, R.id.daiyan_click, R.id.daiyan_shouyi_click, R.id.daiyan_fensi_click, R.id.daiyan_yaoqing_click};
        Class<?>[] screens = {SettingActivity.class, MineWalletActivity.class, MineWalletActivity.class, MyCouponActivity.class, NewIntegralActivity.class, WalletBalanceActivity.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = main.findViewById(entries[i]);
            Rect seen = new Rect();
            // getGlobalVisibleRect returns false for a view that is fully clipped, and the 20 px
            // minimum rejects a sliver at the screen edge. The entry must therefore be really on
            // screen, not just present in the layout.
            assertTrue(screens[i].getSimpleName() + " entry seen", entry.getGlobalVisibleRect(seen) && seen.width() > 20 && seen.height() > 20);
            GoodsJobsTest.click(entry);
            // getNextStartedActivity consumes the Intent it returns, so each loop pass sees only
            // the activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void buyVipOpensTheCashier() throws Exception {
        VipActivity vip = open(VipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.vip_rv);
        waitFor(() -> plans.getAdapter().getItemCount() > 0, 30000);
        assertEquals("https://app.reader.example/v2.0/html/article_view?article_id=23", shadowOf((WebView) vip.findViewById(R.id.web_content)).getLastLoadedUrl());
        // Cleared so that sent("vip/confirm") below finds the confirm request of this purchase and
        // nothing earlier.
        BackendStandIn.REQUESTS.clear();
        // The plan is picked by its full shown text. This selects the 59.80 plan, which the last
        // assertion checks is the one priced at the cashier, not the list's first.
        press(vip, "59.80元/精选好书，正版保证，全场满99元包邮。");
        press(vip, "开通会员");
        // AppStart.next returns the activity that vip started, here the cashier built from the
        // vip/confirm answer.
        ShouYinActivity cashier = (ShouYinActivity) AppStart.next(vip);
        assertEquals("2022101510300002", cashier.getIntent().getStringExtra("orderNumber"));
        assertEquals("8", cashier.getIntent().getStringExtra("payType"));
        assertTrue(EBookJobsTest.sent("vip/confirm").contains("vip_rank_id=3"));
        assertEquals("¥59.80", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString()); // the plan picked, not the first
    }

    @Test
    public void walletBalanceAndDetails() throws Exception {
        MineWalletActivity mine = open(MineWalletActivity.class);
        ListView rows = mine.findViewById(R.id.mine_wallet_list);
        // my/index's wallet answer gives four rows. Row 0 is the balance, formatted as the label,
        // four spaces, then the amount.
        assertEquals(4, lines(rows));
        assertEquals("余额    39.90", rows.getAdapter().getItem(0));
        // A null view with position 0 and id 0 is enough for the list's item-click listener, which
        // opens the balance screen for the first row.
        rows.performItemClick(null, 0, 0);
        WalletBalanceActivity wallet = (WalletBalanceActivity) new AppStart().next(mine);
        TextView money = wallet.findViewById(R.id.account_money);
        waitFor(() -> money.length() > 0, 30000);
        assertEquals("39.90", money.getText().toString());
        press(wallet, "明细");
        AccountDetailsActivity details = (AccountDetailsActivity) new AppStart().next(wallet);
        assertEquals(3, lines(details.findViewById(R.id.account_details_list)));
        press(wallet, "提现");
        CashDrawalActivity cash = (CashDrawalActivity) new AppStart().next(wallet);
        RecyclerView cards = cash.findViewById(R.id.cash_drawal_cards);
        TextView usable = cash.findViewById(R.id.cash_drawal_money);
        // Both the card list and the usable amount are filled by answers that may arrive
        // separately, so the wait covers both before either is read.
        waitFor(() -> cards.getAdapter().getItemCount() > 0 && usable.length() > 0, 30000);
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("可提现金额：¥39.90", usable.getText().toString());
    }

    @Test
    public void signInPointsGoodsAndRecords() throws Exception {
        NewIntegralActivity points = open(NewIntegralActivity.class);
        TextView sign = points.findViewById(R.id.tv_sign);
        // The button reads 签到 only once the points page's data has loaded. After the click it
        // turns to 已签到 when the sign-in answer comes back.
        waitFor(() -> "签到".contentEquals(sign.getText()), 30000);
        assertEquals("林小书", ((TextView) points.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12", ((TextView) points.findViewById(R.id.tv_integral)).getText().toString());
        sign.performClick();
        waitFor(() -> "已签到".contentEquals(sign.getText()), 30000);
        assertEquals("已签到", sign.getText().toString());
        RecyclerView goods = points.findViewById(R.id.search_goods_recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() > 0, 30000);
        // The list sits below the fold; lay it out as a scroll down would show it.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 1920);
        // The first laid-out goods cell opens IntegralGoodDetailsActivity for that goods item.
        goods.getChildAt(0).performClick();
        IntegralGoodDetailsActivity good = (IntegralGoodDetailsActivity) new AppStart().next(points);
        TextView name = good.findViewById(R.id.integral_good_name);
        waitFor(() -> name.length() > 0, 30000);
        assertEquals("文学小说", name.getText().toString());
        // dhjl is the exchange-records entry; its screen lists the three records the backend
        // returns.
        points.findViewById(R.id.dhjl).performClick();
        IntegralRecordActivity records = (IntegralRecordActivity) new AppStart().next(points);
        assertEquals(3, lines(records.findViewById(R.id.integral_record_list)));
        // a category's tab lists its own goods alone
        GoodsJobsTest.tap(points.findViewById(R.id.tab_bar), "儿童绘本精选");
        // After the tab switch the adapter holds only that category's goods, so the wait is for
        // exactly one item.
        waitFor(() -> goods.getAdapter().getItemCount() == 1, 30000);
        // The manual layout is repeated so the RecyclerView binds a child for the new single row
        // before getChildAt(0) reads it.
        goods.layout(0, 0, 1080, 1920);
        assertEquals("童书绘本", ((TextView) goods.getChildAt(0).findViewById(R.id.item_grid_goods_name_tv)).getText().toString());
    }

    /** The points home's banner shows before its picture comes, and a tap anywhere on it opens its goods (adv type 1). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void pointsBannerOpensItsGoods() throws Exception {
        NewIntegralActivity points = open(NewIntegralActivity.class);
        waitFor(() -> "签到".contentEquals(((TextView) points.findViewById(R.id.tv_sign)).getText()), 30000);
        View banner = points.findViewById(R.id.iv_jf_banner);
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        // The point lies 5 px inside the banner's bottom-right corner, well away from the centre.
        // For a banner at window position (0, 200) sized 1080x400, this gives x = 1075 and y =
        // 595.
        float x = at[0] + banner.getWidth() - 5, y = at[1] + banner.getHeight() - 5;
        // A DOWN at time 0 and an UP at 50 ms on the same point form a plain tap, neither a long
        // press nor a drag, so the banner's click listener fires.
        points.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        points.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click and the work it posts, so the started Intent is queued before it is read.
        AppStart.idle();
        Intent goods = shadowOf(points).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("integral_order_id"));
    }

    @Test
    public void myCoupons() throws Exception {
        MyCouponActivity coupons = open(MyCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_recyclerView);
        // Waiting for more than one row keeps the assertion of 3 from running on an adapter that
        // has only just been set.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 30000);
        assertEquals(3, list.getAdapter().getItemCount());
        // Using an unused coupon: this one (type 1) holds for a goods class, so the search of that class opens.
        waitFor(() -> list.getChildCount() > 0, 30000);
        // The status text of the first (unused) coupon is the "use" action. For a type 1 coupon it
        // opens the search of that coupon's goods class.
        list.getChildAt(0).findViewById(R.id.item_coupon_status_tv).performClick();
        Intent search = shadowOf(coupons).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("41", search.getStringExtra("goods_classify_id"));
        // the expired tab lists its own coupon alone
        ((TabLayout) coupons.findViewById(R.id.my_coupon_tab)).getTabAt(2).select();
        AppStart.idle();
        RecyclerView expired = coupons.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.coupon_recyclerView);
        waitFor(() -> expired.getAdapter().getItemCount() > 0, 30000);
        assertEquals(1, expired.getAdapter().getItemCount());
        waitFor(() -> expired.getChildCount() > 0, 30000);
        assertEquals("博库书城满199减30", ((TextView) expired.getChildAt(0).findViewById(R.id.item_coupon_title_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080x1920 px: the form and its button on one screen
    public void applyForAStore() throws Exception {
        ShopAdmissionActivity admission = open(ShopAdmissionActivity.class);
        press(admission, "申请入驻");
        CreateStoreActivity create = (CreateStoreActivity) new AppStart().next(admission);
        fill(create, "请输入门店名称", "林书的书店");
        fill(create, "请输入详细地址", "文三路 90 号");
        press(create, "请选择店铺类型");
        pickFirst(create, R.id.store_type_list);
        press(create, "请选择主营项目");
        pickFirst(create, R.id.store_type_list);
        press(create, "请选择所在地区");
        // The area picker is its own activity, and pressing 确定 there hands province, city and
        // district back to the form.
        Activity area = new AppStart().next(create);
        fill(area, "请输入省份", "浙江省");
        fill(area, "请输入城市", "杭州市");
        fill(area, "请输入区/县", "西湖区");
        press(area, "确定");
        // Cleared so that sent("my/create_store") sees only the submit request made by the next
        // press.
        BackendStandIn.REQUESTS.clear();
        press(create, "申请入驻");
        waitFor(create::isFinishing, 30000);
        assertTrue(create.isFinishing());
        // A successful submit finishes both the form and the admission screen that opened it.
        assertTrue(admission.isFinishing());
        String sent = EBookJobsTest.sent("my/create_store");
        assertTrue(sent, sent.contains("store_name=林书的书店") && sent.contains("province=浙江省") && sent.contains("city=杭州市") && sent.contains("area=西湖区"));
    }

    /**
     * Takes the picker activity that from just started, waits for its list to fill, then clicks
     * position 0. The chosen value goes back to from.
     */
    private static void pickFirst(Activity from, int listId) throws Exception {
        ListView list = new AppStart().next(from).findViewById(listId);
        lines(list);
        list.performItemClick(null, 0, 0);
    }

    /** A shared link copied to the clipboard, read when the app comes up: binds the distributor, opens the goods. */
    @Test
    public void sharedLinkFromClipboard() throws Exception {
        // The distribution id is set to "0" before launch, so the binding checked below comes only
        // from the link.
        MyApplication.basePreferences.saveDistributionId("0");
        String link = "{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"goods\",\"goods_id\":\"101\",\"distribution_id\":\"88\"}";
        // The link is encrypted with the app's own public key from assets, as a shared link would
        // be. PKCS1 padding limits the plaintext to the key's byte length minus 11, so the link
        // must stay short.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("rsa_public_key.pem")) {
            // The regex removes the BEGIN/END marker lines and all whitespace, leaving the base64
            // body of the X.509 key.
            String pem = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("-----[A-Z ]+-----|\\s", "");
            rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem))));
        }
        // The copied text is the literal prefix followed by the base64 ciphertext, the form the
        // welcome screen looks for on the clipboard.
        String copied = "HaHuiWen:" + Base64.getEncoder().encodeToString(rsa.doFinal(link.getBytes(StandardCharsets.UTF_8)));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", copied));
        BackendStandIn.REQUESTS.clear();
        // A launcher Intent makes WelcomeActivity run its start-up path, and that path reads the
        // clipboard.
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Intent[] goods = new Intent[1];
        // The one-element array lets the lambda store the Intent it found. started() drains other
        // Intents until the goods screen's appears.
        waitFor(() -> (goods[0] = started(GoodDeatilsActivity.class)) != null, 30000);
        assertEquals("101", goods[0].getStringExtra("integral_order_id"));
        assertTrue(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("distribution_share/bindDistribution?") && r.contains("superior=88")));
        assertEquals("88", MyApplication.basePreferences.getSuperiorId());
        // The clipboard ends holding empty text, so the same link is not handled again on the next
        // start.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The next started activity of the given class, skipping others. */
    private static Intent started(Class<?> type) {
        // Drains the application's queue of started activities and drops every Intent of another
        // class. It returns null once the queue is empty, and the Intents it skipped are gone for
        // later calls.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** The mine page's "my lottery" entry opens the lottery orders screen (its list has no fields to show yet). */
    @Test
    public void myLotteryFromMineTab() throws Exception {
        MainNavigationActivity main = openMineTab();
        RecyclerView mine = main.findViewById(R.id.my_rec);
        View[] entry = new View[1];
        // Up to 20 steps of 400 px, each followed by a 500 ms wait, scroll at most 8000 px over
        // about 10 s until the 我的抽奖 text is bound.
        for (int i = 0; i < 20 && (entry[0] = find(main.getWindow().getDecorView(), "我的抽奖")) == null; i++) {
            mine.scrollBy(0, 400);
            waitFor(() -> false, 500);
        }
        while (!entry[0].hasOnClickListeners()) entry[0] = (View) entry[0].getParent();
        entry[0].performClick();
        assertEquals(MyLuckDrawActivity.class, new AppStart().next(main).getClass());
    }

    /**
     * Depth-first search returning the first TextView whose text matches exactly. contentEquals
     * compares the characters, so styled text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The mine page's 会员卡 opens the member's own card page, by the parameter my/index gave. */
    @Test
    public void memberCard() throws Exception {
        MainNavigationActivity main = openMineTab();
        // Waits both for the card entry and for my/index to have stored paramter "1". The card
        // page is opened with that stored parameter.
        waitFor(() -> main.findViewById(R.id.huiyuanka) != null && "1".equals(MyApplication.basePreferences.getParamter()), 30000);
        GoodsJobsTest.click(main.findViewById(R.id.huiyuanka));
        // GoodsJobsTest.page returns the content loaded into the card screen's web view.
        String card = GoodsJobsTest.page(new AppStart().next(main).findViewById(R.id.helpcenter_list_webview));
        assertTrue(card, card.contains("林小书") && card.contains("SF1023456700"));
    }

    /** The mine page's article favourites list the collected articles; a tap opens one. */
    @Test
    public void favouriteArticles() throws Exception {
        MainNavigationActivity main = openMineTab();
        // The article favourites entry opens ContentActivity, whose list is filled from the
        // collected articles.
        main.findViewById(R.id.service_collect_ll).performClick();
        ContentActivity content = (ContentActivity) new AppStart().next(main);
        ListView list = content.findViewById(R.id.content_list);
        assertEquals(3, lines(list));
        list.performItemClick(null, 0, 0);
        Intent web = shadowOf(content).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The article's page address travels in the "file" extra of the WebActivity Intent.
        assertEquals("https://app.example/v2.0/html/article_view?article_id=801", web.getStringExtra("file"));
    }

    /** The mine page's goods and store favourites list the collected rows; a goods tap opens it. */
    @Test
    public void favouriteGoodsAndStores() throws Exception {
        MainNavigationActivity main = openMineTab();
        main.findViewById(R.id.stores_collect_ll).performClick();
        // The store favourites open the same MyCollectActivity as the goods favourites, showing
        // store rows.
        assertEquals("新华书店旗舰店", rows(new AppStart().next(main)).getChildAt(0).<TextView>findViewById(R.id.row_title).getText().toString());
        main.findViewById(R.id.goods_collect_ll).performClick();
        Activity goods = new AppStart().next(main);
        RecyclerView list = rows(goods);
        assertEquals("活着（精装版）", list.getChildAt(0).<TextView>findViewById(R.id.row_title).getText().toString());
        // The second goods row opens goods 102, so the tap opens its own row's goods rather than a
        // fixed one.
        list.getChildAt(1).performClick();
        Intent good = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("102", good.getStringExtra("integral_order_id"));
    }

    /** The favourites list of a MyCollectActivity, once its 3 rows are in and laid out. */
    private static RecyclerView rows(Activity collect) throws Exception {
        // Asserts the started screen is MyCollectActivity. It then waits until the adapter has 3
        // items and 3 children are laid out, so getChildAt calls find bound rows.
        assertEquals(MyCollectActivity.class, collect.getClass());
        RecyclerView list = collect.findViewById(R.id.my_collect_rec);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3, 30000);
        assertEquals(3, list.getChildCount());
        return list;
    }

    @Test
    public void browseHistoryOpensGoods() throws Exception {
        // Browse history is a ListView whose first item's text names the goods. Tapping it opens
        // that goods' detail screen.
        BrowseHistoryActivity history = open(BrowseHistoryActivity.class);
        ListView list = history.findViewById(R.id.browse_history_list);
        assertTrue(lines(list) > 0);
        assertTrue(list.getAdapter().getItem(0).toString().contains("活着（精装版）"));
        list.performItemClick(null, 0, 0);
        assertEquals(GoodDeatilsActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }
}
