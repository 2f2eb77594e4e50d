/*
 * Robolectric tests that drive the app's order, payment and after-sales screens against
 * BackendStandIn, checking what the screens show and the request lines recorded in
 * BackendStandIn.REQUESTS. Each test builds or follows an activity, waits with waitFor until its
 * list has loaded, taps views found by their text through clickText, and turns each started intent
 * into the next screen with next; sent then checks the parameters of a recorded request. setUp
 * starts the backend and the app host, logs the user in, sets colours and resets the picture
 * picker's click guard, and registers the test on the default EventBus so the two onEvent handlers
 * collect posted OrderItem and BookBuyEvent objects into events. Shared helpers reach the cashier
 * through the confirm screen or the VIP page, pay from the balance, open entries of the mine tab
 * and answer the gallery with one picture.
 */
package com.lc.ff51book;

import static com.lc.ff51book.AccountJobsTest.fill;
import static com.lc.ff51book.AccountJobsTest.press;
import static com.lc.ff51book.AppStart.waitFor;
import static com.lc.ff51book.EBookJobsTest.find;
import static com.lc.ff51book.EBookJobsTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.activity.CollageActivity;
import com.lc.ff51book.activity.CollageDetailsActivity;
import com.lc.ff51book.activity.ConfirmOrderActivity;
import com.lc.ff51book.activity.EvaluateActivity;
import com.lc.ff51book.activity.EvaluateSuccessActivity;
import com.lc.ff51book.activity.GroupAvatarListActivity;
import com.lc.ff51book.activity.GroupOrderListActivity;
import com.lc.ff51book.activity.LogisticsCompanyActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.MyOrderDetailsActivity;
import com.lc.ff51book.activity.OneCityOrderDetailsActivity;
import com.lc.ff51book.activity.OrderSearchResaultActivity;
import com.lc.ff51book.activity.OrderSuccessActivity;
import com.lc.ff51book.activity.PrivateStoreOrderActivity;
import com.lc.ff51book.activity.RefundDetailsActivity;
import com.lc.ff51book.activity.RefundLogisticsActivity;
import com.lc.ff51book.activity.RefundReturnActivity;
import com.lc.ff51book.activity.SearchActivity;
import com.lc.ff51book.activity.SearchOrderActivity;
import com.lc.ff51book.activity.ShouYinActivity;
import com.lc.ff51book.activity.VipActivity;
import com.lc.ff51book.activity.address.AddressActivity;
import com.lc.ff51book.activity.general.PayActivity;
import com.lc.ff51book.eventbus.BookBuyEvent;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.new_activity.RefundActivity;
import com.lc.ff51book.new_activity.listen_book.NListenBookDetailCatalogueActivity;
import com.lc.ff51book.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/** Orders, payment and after-sales, logged in (as AccountJobsTest.login leaves it), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the mine tab's order and helper sections sit below its header
public class OrderJobsTest {

    /**
     * Filled in posting order by the two onEvent handlers while the test is registered; JUnit
     * makes a new test object for each test method, so the list starts empty in every test, and
     * tests read its first element or its size.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        AppStart.host();
        // Cleared after the backend and app have started, so the counts that tests assert (exactly
        // one balance/exec, exactly two refundDetails) see only the requests the test itself
        // causes.
        BackendStandIn.REQUESTS.clear();
        AccountJobsTest.clicksEnabled();
        AccountJobsTest.loggedIn();
        // The colours the launcher's WelcomeActivity saves from shop_style/get.
        AccountJobsTest.startColours();
        MyApplication.basePreferences.saveImageColor("#E8541E");
        MyApplication.basePreferences.saveSecondColor("#FFB300");
        // Without this the first gallery tap of a test could be dropped by the picker's
        // double-click guard, whose static time would still come from the previous test.
        pickerReady();
        // Registered last, so the handlers only see events posted while the test runs; EventBus
        // finds both handlers through their @Subscribe annotation and picks one by the posted
        // object's type.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Activities are closed before unregistering, so events posted while screens close still
        // reach this test object and nothing is posted to an unregistered one afterwards.
        AppStart.closeAll();
        EventBus.getDefault().unregister(this);
        // The PayTask result status is static, so the "9000" forced by payListenBookOrder is reset
        // here and later tests again go through the unpaid path.
        PayTask.setResultStatusForTest(null);
    }

    /**
     * Receives OrderItem posts; sendBackReturnedGoods expects exactly one post during its return
     * flow.
     */
    @Subscribe
    public void onEvent(OrderItem item) {
        events.add(item);
    }

    /**
     * Receives BookBuyEvent posts; both listen-book payment tests expect one as the first event
     * once PayActivity has closed.
     */
    @Subscribe
    public void onEvent(BookBuyEvent event) {
        events.add(event);
    }

    /** The cart's checked rows settle into the confirm screen; another address is picked; submitting opens the cashier with the new order. */
    @Test
    public void confirmOrderFromCart() throws Exception {
        // Child 3 of the tab bar's first child is the tab whose page holds car_rec; the test waits
        // for a store row before checking that store, so the settle button has selected goods to
        // send.
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(3).performClick();
        waitFor(() -> texts(main.findViewById(R.id.car_rec)).contains("博库书城"), 20000);
        ((ViewGroup) main.findViewById(R.id.car_rec)).getChildAt(0).findViewById(R.id.car_store_check).performClick();
        main.findViewById(R.id.car_settle).performClick();
        // next consumes the started intent and builds the activity it names, here the confirm
        // screen with the cart ids the settle button passed.
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) next(main);
        RecyclerView rec = confirm.findViewById(R.id.confirm_order_rec);
        // The default address row appears only after cart/confirm_order answers, so the request
        // check below runs once the screen has loaded.
        waitFor(() -> texts(rec).contains("林书  13800138000"), 20000);
        assertTrue(sent("cart/confirm_order").contains("cart_id=501,502"));
        assertTrue(texts(rec).toString(), texts(rec).containsAll(Arrays.asList("新华书店旗舰店", "三体（全三册）", "精装  ×2")));
        // The total must match the price the cashier gets later (264.80), since both come from the
        // same order.
        assertEquals("实付款：¥264.80", ((TextView) confirm.findViewById(R.id.confirm_order_total)).getText().toString());

        // Tapping the address row opens AddressActivity; choosing the 王文 row must finish it, and
        // the confirm list is then expected to show the new name and phone before submitting.
        clickText(rec, "林书  13800138000");
        AddressActivity addresses = (AddressActivity) next(confirm);
        ListenJobsTest.tapRow(addresses, "王文", R.id.address_item_itemview);
        assertTrue(addresses.isFinishing());
        waitFor(() -> texts(rec).contains("王文  13800138001"), 2000);
        // Submitting now must send the picked address, checked below as address_id=22 in
        // order/confirm.
        confirm.findViewById(R.id.confirm_order_submit).performClick();
        Intent cashier = waitForStart(confirm);
        assertEquals(ShouYinActivity.class.getName(), cashier.getComponent().getClassName());
        // The order number and price come back from order/confirm and are handed to the cashier as
        // extras.
        assertEquals("202210151030001", cashier.getStringExtra("orderNumber"));
        assertEquals("264.80", cashier.getStringExtra("total_price"));
        String order = sent("order/confirm");
        assertTrue(order, order.contains("address_id=22") && order.contains("way=2"));
    }

    /** The order is checked, then paid from the balance with the pay password; the paid screen opens. */
    @Test
    public void payGoodsOrderFromBalance() throws Exception {
        // Built through the cashier helper, which has already waited for the pay ways, so the
        // price label has been filled in.
        ShouYinActivity cashier = cashier();
        assertEquals("¥264.80", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString());
        payFromBalance(cashier);
        // A goods order is checked with order/getOrderState by its number before the success
        // screen opens; the VIP test asserts the opposite.
        assertTrue(sent("order/getOrderState").contains("number=202210151030001"));
        Intent success = waitForStart(cashier);
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("264.80", success.getStringExtra("money"));
        // The success screen is built from the very intent the cashier started, so the shown
        // amount proves the money extra reaches its label with the ¥ prefix.
        assertEquals("¥264.80", ((TextView) Robolectric.buildActivity(OrderSuccessActivity.class, success).setup().get().findViewById(R.id.order_success_money)).getText().toString());
        String pay = sent("balance/exec");
        // vip_rank=0 marks a goods payment here, while the VIP cashier sends vip_rank=1 with the
        // same password.
        assertTrue(pay, pay.contains("out_trade_no=202210151030001") && pay.contains("pay_password=123456") && pay.contains("vip_rank=0"));
    }

    /** A VIP order (from the VIP page) is paid as a membership, without the order-state check; the cashier closes. */
    @Test
    public void payVipOrderFromBalance() throws Exception {
        // The cashier opened from the VIP page pays a membership: after the balance payment it
        // closes and toasts instead of starting a success screen.
        ShouYinActivity cashier = vipCashier();
        payFromBalance(cashier);
        waitFor(cashier::isFinishing, 20000);
        assertTrue(sent("balance/exec").contains("vip_rank=1"));
        assertEquals("恭喜您成为会员！", ShadowToast.getTextOfLatestToast());
        // The full request list is the failure message, so a stray order-state request shows in
        // the report.
        assertFalse(BackendStandIn.REQUESTS.toString(), BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("order/getOrderState")));
    }

    /** A digit typed past the sixth pays nothing more: the password goes to balance/exec once. */
    @Test
    public void seventhDigitPaysNoMore() throws Exception {
        ShouYinActivity cashier = vipCashier();
        payFromBalance(cashier);
        // The keyboard dialog is still shown after the sixth digit; a seventh key press must not
        // start a second payment.
        clickText(cashier.keyboardDialog.getWindow().getDecorView(), "7");
        waitFor(cashier::isFinishing, 20000);
        // The condition never holds, so this only waits out its full second, giving a second
        // balance/exec request time to appear before the count.
        waitFor(() -> false, 1000);
        // Matching "balance/exec?" with the question mark counts only requests to that exact path;
        // with six digits sent once the count is 1.
        assertEquals(BackendStandIn.REQUESTS.toString(), 1, BackendStandIn.REQUESTS.stream().filter(r -> r.startsWith("balance/exec?")).count());
    }

    /** WeChat and Alipay go through their stand-ins, which never pay: the cashier stays open. */
    @Test
    public void cashierStaysUnpaidThroughWeChatAndAlipay() throws Exception {
        ShouYinActivity cashier = cashier();
        RecyclerView ways = cashier.findViewById(R.id.syt_tv_rec);
        for (String way : new String[]{"微信支付", "支付宝支付"}) {
            clickText(ways, way);
            cashier.findViewById(R.id.syt_bottom_price).performClick();
            waitFor(() -> false, 1500);
        }
        // getNextStartedActivity returns null only if no screen was started by either attempt.
        assertNull(shadowOf(cashier).getNextStartedActivity());
        assertFalse(cashier.isFinishing());
    }

    /** A paid chapter of a listen-book orders it and opens PayActivity: unpaid through the Alipay stand-in, paid once the test makes it pay. */
    @Test
    public void payListenBookOrder() throws Exception {
        // normal_params 401 selects the listen-book whose catalogue row 3 is a paid chapter, so
        // tapping it starts PayActivity instead of playing.
        NListenBookDetailCatalogueActivity book = EBookJobsTest.open(NListenBookDetailCatalogueActivity.class, new Intent().putExtra("normal_params", "401"));
        ListenJobsTest.tapRow(book, "3\t第三回 托内兄如海荐西宾", R.id.catalogue_views);
        PayActivity pay = (PayActivity) next(book);
        RecyclerView ways = pay.findViewById(R.id.syt_recyclerView);
        waitFor(() -> texts(ways).contains("支付宝支付"), 20000);
        // The first three pay ways must appear in this order, since the test picks them by text
        // and the order is part of the screen.
        assertEquals(Arrays.asList("微信支付", "支付宝支付", "余额支付"), texts(ways).subList(0, 3));
        clickText(ways, "支付宝支付");
        pay.findViewById(R.id.confirm_tv).performClick();
        // A one-second pause: with no forced status the Alipay attempt fails silently and
        // PayActivity must still be open afterwards.
        waitFor(() -> false, 1000);
        assertFalse("unpaid: the cashier stays", pay.isFinishing());
        // From here PayTask reports this status, which the screen treats as paid, as the closing
        // below shows; tearDown resets it.
        PayTask.setResultStatusForTest("9000");
        pay.findViewById(R.id.confirm_tv).performClick();
        waitFor(pay::isFinishing, 20000);
        assertTrue(pay.isFinishing());
        // The book learns it is bought through the BookBuyEvent posted when paying succeeds; it
        // must be the first event collected.
        assertTrue(events.get(0) instanceof BookBuyEvent);
    }

    /** Paid from the balance, the listen-book order closes PayActivity and tells the book it is bought. */
    @Test
    public void payListenBookOrderFromBalance() throws Exception {
        NListenBookDetailCatalogueActivity book = EBookJobsTest.open(NListenBookDetailCatalogueActivity.class, new Intent().putExtra("normal_params", "401"));
        ListenJobsTest.tapRow(book, "3\t第三回 托内兄如海荐西宾", R.id.catalogue_views);
        PayActivity pay = (PayActivity) next(book);
        RecyclerView ways = pay.findViewById(R.id.syt_recyclerView);
        waitFor(() -> texts(ways).contains("余额支付"), 20000);
        clickText(ways, "余额支付");
        pay.findViewById(R.id.confirm_tv).performClick();
        // Looks up the balance/exec request the balance payment makes; its text is not checked
        // further here.
        sent("balance/exec");
        waitFor(pay::isFinishing, 20000);
        assertTrue("paid: the cashier closes", pay.isFinishing());
        // The events are printed on failure, and isEmpty is tested first so get(0) cannot throw on
        // an empty list.
        assertTrue(events.toString(), !events.isEmpty() && events.get(0) instanceof BookBuyEvent);
    }

    /** A WeChat Pay success delivered to WXPayEntryActivity over the cashier opens the order success screen. */
    @Test
    public void weChatPayResultRoutesToOrderSuccess() throws Exception {
        ShouYinActivity cashier = cashier();
        // Paying by WeChat records the order in the cashier; the later result screen reads the
        // number and money from there, not from the response.
        clickText(cashier.findViewById(R.id.syt_tv_rec), "微信支付");
        cashier.findViewById(R.id.syt_bottom_price).performClick();
        waitFor(() -> false, 1000);
        // WXPayEntryActivity is built directly and handed an ERR_OK PayResp, which is what the
        // WeChat SDK delivers to it after a payment.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        Intent success = shadowOf(entry).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("202210151030001", success.getStringExtra("out_trade_no"));
        assertEquals("264.80", success.getStringExtra("money"));
        // On success both the entry screen and the cashier below it are closed.
        assertTrue(entry.isFinishing() && cashier.isFinishing());
    }

    /** Mine -> my orders lists the stand-in's orders, one opens its details; mine -> a group-order status tab, and its search. */
    @Test
    public void myOrdersByStatusAndSearch() throws Exception {
        MainNavigationActivity main = MemberJobsTest.openMineTab();
        // order_click_all is the view the mine tab's adapter wires for my orders, so fromMine taps
        // it instead of the text's own ancestor.
        PrivateStoreOrderActivity orders = (PrivateStoreOrderActivity) fromMine(main, "我的订单", R.id.order_click_all);
        RecyclerView rec = orders.findViewById(R.id.private_store_order_rec);
        waitFor(() -> texts(rec).contains("¥159.50"), 20000);
        // order_type=1 selects the normal orders list; the group list below sends order_type=2.
        assertTrue(sent("order/orderList"), sent("order/orderList").contains("order_type=1"));
        clickText(rec, "¥159.50");
        Intent details = waitForStart(orders);
        assertEquals(MyOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row opens details keyed by integral_order_id, the order's id in the list, not its
        // order number.
        assertEquals("10", details.getStringExtra("integral_order_id"));
        // to pay lists the unpaid order alone, to review the received one alone
        for (String[] tab : new String[][]{{"待付款", "¥59.80"}, {"待评价", "¥159.50"}}) {
            clickText(orders.findViewById(R.id.private_store_order_ordertab), tab[0]);
            waitFor(() -> rec.getAdapter().getItemCount() == 1 && texts(rec).contains(tab[1]), 20000);
            assertTrue(tab[0] + ": " + texts(rec), rec.getAdapter().getItemCount() == 1 && texts(rec).contains(tab[1]));
        }
        // another order (as a notice opens it) shows its own store, number, goods and total, as its row
        MyOrderDetailsActivity other = Robolectric.buildActivity(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", "11")).setup().get();
        View otherRec = other.findViewById(R.id.order_details_rec);
        waitFor(() -> texts(otherRec).contains("¥105.30"), 20000);
        assertTrue(texts(otherRec).toString(), texts(otherRec).containsAll(Arrays.asList(
                "文轩图书专营店", "订单编号：202210161030002", "小王子（中英双语）", "活着（精装版）")));

        // Cleared so that sent reads the group list's orderList request and not the one from my
        // orders.
        BackendStandIn.REQUESTS.clear();
        GroupOrderListActivity groups = (GroupOrderListActivity) fromMine(main, "待分享", R.id.mine_order_type_click);
        waitFor(() -> ((ViewGroup) groups.findViewById(R.id.private_store_order_rec)).getChildCount() > 0, 20000);
        String sentGroups = sent("order/orderList");
        // The 待分享 entry asks for group orders (order_type=2) restricted to statuses 1,2 and
        // distribution types 1,3,4.
        assertTrue(sentGroups, sentGroups.contains("order_type=2") && sentGroups.contains("status=1,2") && sentGroups.contains("distribution_type=1,3,4"));
        groups.findViewById(R.id.private_store_order_search).performClick();
        SearchOrderActivity search = (SearchOrderActivity) next(groups);
        ((EditText) search.findViewById(R.id.search_order_ed)).setText("活着");
        // Cleared again so the next orderList request seen is the search's own, with the typed
        // keyword.
        BackendStandIn.REQUESTS.clear();
        search.findViewById(R.id.search_order_search).performClick();
        OrderSearchResaultActivity result = (OrderSearchResaultActivity) next(search);
        RecyclerView found = result.findViewById(R.id.private_store_order_rec);
        waitFor(() -> texts(found).contains("¥159.50"), 20000);
        String sentSearch = sent("order/orderList");
        // Two orders hold 活着, but the search keeps the list's status filter, so only the ¥159.50
        // order may appear.
        assertTrue(sentSearch, sentSearch.contains("order_type=2") && sentSearch.contains("keyword=活着"));
        // of the orders holding 活着, the one to review (the search's status 3), not order 11 awaiting delivery
        assertTrue(texts(found).toString(), !texts(found).contains("¥105.30") && !texts(found).contains("¥110.80"));
    }

    /** A search that matches nothing shows the screen's nothing-found view: orders (group orders -> search), goods (search -> results), where a matching word hides it again. */
    @Test
    public void searchWithNoMatchShowsNothingFound() throws Exception {
        // Group orders open with no intent extras; only the search button is needed.
        GroupOrderListActivity groups = Robolectric.buildActivity(GroupOrderListActivity.class).setup().get();
        groups.findViewById(R.id.private_store_order_search).performClick();
        SearchOrderActivity search = (SearchOrderActivity) next(groups);
        ((EditText) search.findViewById(R.id.search_order_ed)).setText("无此书");
        search.findViewById(R.id.search_order_search).performClick();
        // Typed as Activity because only the nothing-found string, looked up through the
        // activity's resources, is checked.
        Activity orders = next(search);
        waitFor(() -> find(orders.getWindow().getDecorView(), orders.getString(R.string.no_order)) != null, 20000);
        assertTrue(find(orders.getWindow().getDecorView(), orders.getString(R.string.no_order)).isShown());

        Activity goodsSearch = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText word = goodsSearch.findViewById(R.id.title_keyword);
        word.setText("无此书");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which is how
        // this box starts a search.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity goods = next(goodsSearch);
        View root = goods.getWindow().getDecorView();
        waitFor(() -> find(root, goods.getString(R.string.no_search_good)) != null, 20000);
        View nothing = find(root, goods.getString(R.string.no_search_good));
        assertTrue(nothing.isShown());
        // The results screen has its own keyword box; searching again from it reloads the same
        // screen in place.
        word = goods.findViewById(R.id.title_keyword);
        word.setText("活着");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(root).contains("活着（精装版）"), 20000);
        // The same nothing-found view object is reused: a matching search must hide it once its
        // goods appear.
        assertFalse(nothing.isShown());
    }

    /** A tapped history tag of the order search searches that tag, whatever word is typed. */
    @Test
    public void orderSearchHistoryTag() throws Exception {
        // order_type 1 is passed as a string extra, as the my orders screen would pass it.
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class, new Intent().putExtra("order_type", "1")).setup().get();
        EditText box = search.findViewById(R.id.search_order_ed);
        box.setText("三体");
        // The first search stores 三体 in the history list; waitForStart consumes that search's
        // start so the next waitForStart sees the tag's.
        search.findViewById(R.id.search_order_search).performClick();
        waitForStart(search);
        box.setText("活着");
        // The box now holds a different word, so the keyword extra shows which text the tag search
        // uses.
        clickText(search.findViewById(R.id.search_order_list), "三体");
        assertEquals("三体", waitForStart(search).getStringExtra("keyword"));
    }

    /** Mine -> to review -> an order of two goods: rating, text and each goods' picture are uploaded and the review sent. */
    @Test
    public void reviewAnOrder() throws Exception {
        // The 待评价 entry opens the to-review list; its ¥159.50 row opens the review screen for that
        // order's two goods.
        Activity orders = fromMine(MemberJobsTest.openMineTab(), "待评价", R.id.mine_order_type_click);
        RecyclerView rows = orders.findViewById(R.id.private_store_order_rec);
        waitFor(() -> texts(rows).contains("¥159.50"), 20000);
        clickText(rows, "¥159.50");
        EvaluateActivity evaluate = (EvaluateActivity) next(orders);
        RecyclerView rec = evaluate.findViewById(R.id.evaluate_order_resualt_rec);
        waitFor(() -> texts(rec).contains("三体（全三册）"), 20000);
        ((EditText) rec.findViewById(R.id.ev_content)).setText("印刷清晰，包装完好");
        ((android.widget.RatingBar) rec.findViewById(R.id.ev_star)).setRating(4);
        // Each goods' picture row: its last cell adds a picture from the gallery.
        for (String goods : new String[]{"活着（精装版）", "三体（全三册）"}) {
            // Climbs from the goods title until reaching an ancestor holding that goods' picture
            // row, so each goods gets its own picture and the other goods' row is not used.
            ViewGroup pictures = (ViewGroup) find(rec, goods).getParent();
            while (pictures.findViewById(R.id.ev_pictures) == null) pictures = (ViewGroup) pictures.getParent();
            ViewGroup cells = pictures.findViewById(R.id.ev_pictures);
            // The last cell of a picture row is the add button; with no picture yet it is the only
            // cell.
            cells.getChildAt(cells.getChildCount() - 1).performClick();
            // pick answers the gallery and re-arms the picker, so the second goods' add cell opens
            // it again.
            pick(evaluate);
        }
        // onRightClick is the title bar's right action, which sends the review; null stands for
        // the tapped view it does not use here.
        evaluate.onRightClick(null);
        Intent success = waitForStart(evaluate);
        assertEquals(EvaluateSuccessActivity.class.getName(), success.getComponent().getClassName());
        String sent = sent("evaluate/report");
        assertTrue(sent, sent.contains("\"order_goods_id\":\"1201\"") && sent.contains("\"star_num\":\"4\"") && sent.contains("印刷清晰，包装完好"));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one is the number
        // of occurrences: "a,x,a" split on "a" gives three pieces, so two; the same uploaded file
        // name must appear once per goods.
        assertEquals(sent, 2, sent.split("1665801000123.jpg", -1).length - 1);
        // One image/app_upload request per picked picture: two goods, two uploads.
        assertEquals(2, BackendStandIn.REQUESTS.stream().filter(r -> r.startsWith("image/app_upload")).count());
    }

    /** Mine -> my orders -> an order's details: its shipped goods: return and refund, with the most refundable shown, a reason, sent. */
    @Test
    public void applyForRefund() throws Exception {
        // order clicks the ¥159.50 row in my orders and returns the list screen, from which next
        // builds the details it started.
        MyOrderDetailsActivity details = (MyOrderDetailsActivity) next(order(MemberJobsTest.openMineTab(), "¥159.50"));
        RecyclerView rec = details.findViewById(R.id.order_details_rec);
        waitFor(() -> texts(rec).contains("申请售后"), 20000);
        assertTrue(texts(rec).toString(), texts(rec).containsAll(Arrays.asList("新华书店旗舰店", "订单编号：202210151030001", "活着（精装版）", "三体（全三册）", "¥159.50")));
        // shop_order_detail_tk is the after-sales button of a shipped goods row.
        rec.findViewById(R.id.shop_order_detail_tk).performClick();
        RefundActivity refund = (RefundActivity) next(details);
        TextView most = refund.findViewById(R.id.refund_yf);
        // The most refundable amount is filled in after the screen's request answers, so the text
        // is waited for before comparing.
        waitFor(() -> most.getText().length() > 0, 20000);
        assertEquals("最多¥39.90", most.getText().toString());
        press(refund, "退货退款");
        press(refund, "提交");
        // Submitting without a reason is refused with this toast and sends nothing; the reason is
        // chosen next.
        assertEquals("a reason is asked for first", "请选择退款原因", AccountJobsTest.lastToast());
        press(refund, "请选择退款原因");
        // The reasons come up as a list dialog, and its first item is chosen.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Runs the main looper's pending work so the chosen reason is applied before submitting
        // again.
        AppStart.idle();
        press(refund, "提交");
        waitFor(refund::isFinishing, 20000);
        assertTrue("refund sent and the screen closed", refund.isFinishing());
        String sent = sent("order/refundAndReturn");
        // type=2 is sent for the 退货退款 choice, and refund_amount equals the most shown (39.90)
        // since no other amount was typed.
        assertTrue(sent, sent.contains("order_goods_id=1201") && sent.contains("type=2") && sent.contains("refund_amount=39.90"));
    }

    /** Mine -> after-sales -> a refund the seller has not answered yet; revoking it closes its details. */
    @Test
    public void seeAndRevokeRefund() throws Exception {
        RefundDetailsActivity details = refundDetails("三体（全三册）");
        // The revoke button exists only once the details have loaded and only for an unanswered
        // refund, so its presence is what is waited for.
        waitFor(() -> details.findViewById(R.id.revoke_type_cxsq) != null, 20000);
        details.findViewById(R.id.revoke_type_cxsq).performClick();
        // Revoking asks for confirmation in a dialog; the test confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm).performClick();
        waitFor(details::isFinishing, 20000);
        assertTrue("refund revoked and the details closed", details.isFinishing());
        assertTrue(sent("order/revokeApply").contains("order_goods_id="));
    }

    /** Mine -> after-sales -> a refund the seller refused: its details show each section its answer holds. */
    @Test
    public void refundDetailsShowTheirSections() throws Exception {
        // The refused refund's details are asked for by order_goods_id 1201, as checked below.
        RefundDetailsActivity details = refundDetails("活着（精装版）");
        View list = details.findViewById(R.id.refund_detail_rec);
        waitFor(() -> texts(list).contains("拒绝原因"), 20000);
        // Rows are joined with newlines so parts written across two adjacent views, such as
        // carrier and number, can be matched as one string.
        String shown = String.join("\n", texts(list));
        assertTrue(sent("order/refundDetails"), sent("order/refundDetails").contains("order_goods_id=1201"));
        for (String part : new String[]{"退款失败", "退回商品已使用，不符合退货条件", "物流公司：顺丰速运\n物流单号：SF1402837465088", "退款金额", "¥39.90\n原路退回",
                "退款原因：印刷质量问题", "退款编号：R202210181030003", "买家修改了退款申请：退款原因改为印刷质量问题"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        // findViewById returns null when no row holds the revoke button, which a refused refund
        // must not show.
        assertNull("a refused refund can't be revoked", details.findViewById(R.id.revoke_type_cxsq));
    }

    /** Mine -> after-sales -> an agreed return (5.3): its return address leads to filling in the carrier (picked from the list), number and a picture; sent, back to the details, asked again. */
    @Test
    public void sendBackReturnedGoods() throws Exception {
        RefundDetailsActivity details = refundDetails("小王子（中英双语）");
        View sections = details.findViewById(R.id.refund_detail_rec);
        // The fill-in link appears only after the details load and only for an agreed return.
        waitFor(() -> texts(sections).contains("填写物流单号"), 20000);
        String shown = String.join("\n", texts(sections));
        assertTrue(shown, shown.contains("商家同意退货，请填写物流单号") && shown.contains("商家已同意退货申请")
                && shown.contains("博库书城售后部  0571-85551234\n浙江省杭州市西湖区文三路38号"));
        clickText(sections, "填写物流单号");
        RefundLogisticsActivity back = (RefundLogisticsActivity) next(details);
        assertEquals("13800138000", ((TextView) back.findViewById(R.id.refund_logis_phone)).getText().toString());
        // isShown is false for a view that is hidden itself or sits under a hidden parent, so the
        // pickup point row must not be visible in express mode.
        assertFalse("express mode shows no pickup point", back.findViewById(R.id.refund_logis_shmd).isShown());
        // The company row is kept from before the pick; its second child must show the carrier
        // chosen in LogisticsCompanyActivity once that screen closes.
        ViewGroup company = back.findViewById(R.id.refund_logis_company);
        press(back, "请选择物流公司");
        LogisticsCompanyActivity companies = (LogisticsCompanyActivity) next(back);
        RecyclerView list = companies.findViewById(R.id.logistics_company_rec);
        waitFor(() -> texts(list).contains("顺丰速运"), 20000);
        clickText(list, "顺丰速运");
        assertTrue(companies.isFinishing());
        assertEquals("顺丰速运", ((TextView) company.getChildAt(1)).getText().toString());
        fill(back, "请输入物流单号", "SF1402837465021");
        RecyclerView pictures = back.findViewById(R.id.refund_logis_rec);
        // The add-picture footer is bound by the adapter after layout, so it is waited for before
        // tapping.
        waitFor(() -> pictures.findViewById(R.id.footer_add_img) != null, 2000);
        pictures.findViewById(R.id.footer_add_img).performClick();
        pick(back);
        press(back, "提交");
        waitFor(back::isFinishing, 20000);
        assertTrue("return logistics sent and the screen closed", back.isFinishing());
        String sent = sent("order/returnConfirmed");
        assertTrue(sent, sent.contains("order_goods_refund_id=422") && sent.contains("express_number=SF1402837465021") && sent.contains("phone=13800138000"));
        // Exactly one event is posted by the whole return flow.
        assertEquals(1, events.size());
        // One refundDetails request comes from opening the details and a second from asking again
        // after the return was sent; the test waits for the second.
        waitFor(() -> BackendStandIn.REQUESTS.stream().filter(r -> r.startsWith("order/refundDetails?") && r.contains("order_goods_id=1203")).count() == 2, 20000);
        // The details screen is refreshed in place and must stay open.
        assertFalse(details.isFinishing());
        assertEquals("the details are asked again", 2, BackendStandIn.REQUESTS.stream().filter(r -> r.startsWith("order/refundDetails?") && r.contains("order_goods_id=1203")).count());
    }

    /** Mine -> after-sales -> the refund of that goods: its details. */
    private static RefundDetailsActivity refundDetails(String goods) throws Exception {
        // The 退款/售后 entry opens the after-sales list; the goods title picks which refund, and next
        // builds the details it starts.
        RefundReturnActivity refunds = (RefundReturnActivity) fromMine(MemberJobsTest.openMineTab(), "退款/售后", R.id.mine_order_type_click);
        View list = refunds.findViewById(R.id.refund_return_rec);
        waitFor(() -> texts(list).contains(goods), 20000);
        clickText(list, goods);
        return (RefundDetailsActivity) next(refunds);
    }

    /** Mine -> my orders -> a same-city order shows its rider and progress. */
    @Test
    public void trackSameCityDelivery() throws Exception {
        // The same-city order's row starts a different screen from other orders; waitForStart
        // takes the intent so the class is checked before building it.
        Intent intent = waitForStart(order(MemberJobsTest.openMineTab(), "¥105.30"));
        assertEquals(OneCityOrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        OneCityOrderDetailsActivity city = Robolectric.buildActivity(OneCityOrderDetailsActivity.class, intent).setup().get();
        TextView rider = city.findViewById(R.id.city_rider_name);
        waitFor(() -> rider.getText().length() > 0, 20000);
        assertEquals("王师傅", rider.getText().toString());
        // The rider comes from express/dadaExpress, asked for by the order's attach id 11.
        assertTrue(sent("express/dadaExpress").contains("order_attach_id=11"));
        assertEquals("骑手配送中", ((TextView) city.findViewById(R.id.city_rider_state)).getText().toString());
        city.findViewById(R.id.city_rider_details).performClick();
        // Tapping the rider's details shows the delivery steps in a dialog, the latest one
        // Robolectric has seen.
        Dialog steps = ShadowDialog.getLatestDialog();
        assertNotNull(steps);
        assertTrue(texts(steps.getWindow().getDecorView()).toString().contains("商家已接单"));
    }

    /** Mine -> my group buys lists the stand-in's groups; a group (as the cashier opens it after paying) shows its members. */
    @Test
    public void myGroupBuysAndMembers() throws Exception {
        // A target of 0 makes fromMine tap the text's nearest clickable ancestor, since this entry
        // has no adapter-wired view.
        CollageActivity collage = (CollageActivity) fromMine(MemberJobsTest.openMineTab(), "我的拼团", 0);
        RecyclerView rec = collage.findViewById(R.id.collage_my_classily_rec);
        waitFor(() -> rec.getChildCount() > 0, 20000);
        // The first page lists all three groups, one per state.
        assertEquals(3, rec.getAdapter().getItemCount());
        // each state's tab lists its own group alone
        collage.findViewById(R.id.collage_my_having).performClick();
        // The in-progress tab must narrow the list to one row; its texts are then compared in full
        // and in order.
        waitFor(() -> rec.getAdapter().getItemCount() == 1, 20000);
        assertEquals(Arrays.asList("活着（精装版）", "12人团  拼团中", "¥39.90"), texts(rec));
        collage.findViewById(R.id.collage_my_success).performClick();
        waitFor(() -> texts(rec).contains("5人团  拼团成功"), 20000);
        assertEquals(1, rec.getAdapter().getItemCount());

        // Built directly with order 1501, as the cashier would open it after paying.
        CollageDetailsActivity group = Robolectric.buildActivity(CollageDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "1501")).setup().get();
        View details = group.findViewById(R.id.collage_details_rec);
        waitFor(() -> texts(details).contains("拼团成员（2）"), 20000);
        assertTrue(texts(details).toString(), texts(details).containsAll(Arrays.asList("活着（精装版）", "12人团", "¥39.90", "还差10人成团")));
        // The member count row opens the members' avatar list; its count (2) must match the rows
        // shown there.
        clickText(details, "拼团成员（2）");
        GroupAvatarListActivity members = (GroupAvatarListActivity) next(group);
        RecyclerView list = members.findViewById(R.id.message_rec);
        waitFor(() -> list.getChildCount() == 2, 2000);
        assertTrue(texts(list).toString(), texts(list).contains("周读"));

        // another row's group shows its own goods and members, as its row (三体, 8人团, ¥59.80)
        CollageDetailsActivity other = Robolectric.buildActivity(CollageDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "1502")).setup().get();
        // Order 1502 must load its own goods, size, price and missing count, not those of 1501.
        View otherDetails = other.findViewById(R.id.collage_details_rec);
        waitFor(() -> texts(otherDetails).contains("拼团成员（3）"), 20000);
        assertTrue(texts(otherDetails).toString(), texts(otherDetails).containsAll(Arrays.asList("三体（全三册）", "8人团", "¥59.80", "还差5人成团")));
    }

    /** The cashier as the confirm screen (opened by the cart's settle) opens it on submit, with its pay ways loaded. */
    private static ShouYinActivity cashier() throws Exception {
        // Built directly with the cart ids, as the cart's settle would pass them; the store row is
        // waited for because submitting before the confirm data loads would send an empty order.
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("cart_id", "501,502")).setup().get();
        waitFor(() -> texts(confirm.findViewById(R.id.confirm_order_rec)).contains("新华书店旗舰店"), 20000);
        confirm.findViewById(R.id.confirm_order_submit).performClick();
        ShouYinActivity cashier = (ShouYinActivity) next(confirm);
        // The pay ways are waited for since payFromBalance and the other tests pick a way by its
        // text right away.
        waitFor(() -> texts(cashier.findViewById(R.id.syt_tv_rec)).contains("余额支付"), 20000);
        return cashier;
    }

    /** The cashier as the VIP page's 开通会员 opens it, with its pay ways loaded. */
    private static ShouYinActivity vipCashier() throws Exception {
        VipActivity vip = AccountJobsTest.open(VipActivity.class);
        // The VIP plans load into vip_rv; pressing 开通会员 before any is there would have no plan to
        // pay for.
        waitFor(() -> ((RecyclerView) vip.findViewById(R.id.vip_rv)).getAdapter().getItemCount() > 0, 20000);
        press(vip, "开通会员");
        ShouYinActivity cashier = (ShouYinActivity) next(vip);
        waitFor(() -> texts(cashier.findViewById(R.id.syt_tv_rec)).contains("余额支付"), 20000);
        return cashier;
    }

    /** Pays from the balance, typing the pay password on the keyboard the cashier shows. */
    private static void payFromBalance(ShouYinActivity cashier) throws Exception {
        // The balance way is selected first, so 立即支付 shows the password keyboard instead of an
        // outside payment.
        clickText(cashier.findViewById(R.id.syt_tv_rec), "余额支付");
        press(cashier, "立即支付");
        // keyboardDialog is set only when the cashier shows the keyboard; it is read from the
        // cashier, so its keys can be found in the dialog's own window.
        waitFor(() -> cashier.keyboardDialog != null, 20000);
        // The six digits make up the pay password sent as pay_password=123456; the tests rely on
        // six digits completing it.
        for (String key : new String[]{"1", "2", "3", "4", "5", "6"}) clickText(cashier.keyboardDialog.getWindow().getDecorView(), key);
    }

    /** Taps the mine tab's entry showing the text (through the view its adapter wires: target, else its row) and opens what it starts. */
    private static Activity fromMine(MainNavigationActivity main, String text, int target) throws Exception {
        // Searching the decor view covers the whole window, so an entry found anywhere on the mine
        // tab counts.
        View root = main.getWindow().getDecorView();
        waitFor(() -> find(root, text) != null, 20000);
        assertNotNull(text + " on the mine tab", find(root, text));
        // tapRow taps the target view inside the row showing the text; with target 0 the text's
        // clickable ancestor is tapped.
        if (target != 0) ListenJobsTest.tapRow(main, text, target);
        else clickText(root, text);
        return next(main);
    }

    /** Mine -> my orders -> the order showing that total: what its row starts. */
    private static Activity order(MainNavigationActivity main, String total) throws Exception {
        // Returns the orders list, not the started screen, so callers can either build the next
        // screen or read its intent, as the same-city test does.
        Activity orders = fromMine(main, "我的订单", R.id.order_click_all);
        RecyclerView rec = orders.findViewById(R.id.private_store_order_rec);
        waitFor(() -> texts(rec).contains(total), 20000);
        clickText(rec, total);
        return orders;
    }

    /** Answers the gallery the screen opened with one picture. */
    private static void pick(Activity screen) throws Exception {
        // Consumes the gallery intent the screen started, so the result below goes back to that
        // request.
        Intent gallery = waitForStart(screen);
        File picture = File.createTempFile("proof", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a small fixed content so the picked path points to an existing, non-empty
            // file.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        LocalMedia media = new LocalMedia();
        // Only the compress path is set on the picked item.
        media.setCompressPath(picture.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // receiveResult delivers RESULT_OK with the extras PictureSelector builds for the picked
        // list, as the gallery screen would return them.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Re-arms the double-click guard so the next add-picture tap opens the gallery again.
        pickerReady();
    }

    /** Clears the picker's own double-click time (static, on the test clock that each test starts anew), so the next tap opens it. */
    private static void pickerReady() throws Exception {
        // getDeclaredField with setAccessible reaches the non-public field; setLong with a null
        // receiver works because the field is static.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * Loops until a started intent names a component: each getNextStartedActivity consumes one
     * intent, so those without a component are dropped; the array keeps the last one out of the
     * lambda, which can only capture effectively final locals.
     */
    private static Intent waitForStart(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        // Skips the permission requests the screens make when they open.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null, 20000);
        assertNotNull(from.getClass().getSimpleName() + " opened the next screen", started[0]);
        return started[0];
    }

    /**
     * Builds the screen that from started, by loading the class named in the intent and running it
     * through setup with that intent; the unchecked cast holds because the component is an
     * activity.
     */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        Intent intent = waitForStart(from);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Collects the texts under the view into a fresh list, so each call sees the current state
     * after the list reloads.
     */
    private static List<String> texts(View view) {
        return EBookJobsTest.texts(view, new ArrayList<>());
    }

    /** Taps the nearest clickable ancestor of the first view showing the text. */
    private static void clickText(View root, String text) {
        // The text must be shown, and some ancestor of it must have a click listener, since the
        // loop climbs until it reaches one.
        View v = find(root, text);
        assertNotNull(text + " shown", v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
