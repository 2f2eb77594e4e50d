package com.lc.ff51book;

import static com.lc.ff51book.AppStart.waitFor;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.activity.CollageActivity;
import com.lc.ff51book.activity.ConfirmOrderActivity;
import com.lc.ff51book.activity.EvaluateActivity;
import com.lc.ff51book.activity.EvaluateSuccessActivity;
import com.lc.ff51book.activity.GroupAvatarListActivity;
import com.lc.ff51book.activity.GroupOrderListActivity;
import com.lc.ff51book.activity.LogisticsCompanyActivity;
import com.lc.ff51book.activity.OneCityOrderDetailsActivity;
import com.lc.ff51book.activity.OrderSuccessActivity;
import com.lc.ff51book.activity.ShouYinActivity;
import com.lc.ff51book.activity.general.PayActivity;
import com.lc.ff51book.activity.OrderSearchResaultActivity;
import com.lc.ff51book.activity.PrivateStoreOrderActivity;
import com.lc.ff51book.activity.RefundDetailsActivity;
import com.lc.ff51book.activity.RefundLogisticsActivity;
import com.lc.ff51book.activity.SearchOrderActivity;
import com.lc.ff51book.entity.RefundItemData;
import com.lc.ff51book.eventbus.BookBuyEvent;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.new_bean.ConfirmOrderInfoData;
import com.lc.ff51book.new_activity.RefundActivity;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.lc.ff51book.recycler.item.MyOrderShopItem;
import com.lc.ff51book.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.adapter.Item;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/** Jobs E2-E11: orders, payment and after-sales, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // Butterknife's click debounce is static and re-enabled by a posted message that a former test's looper dropped.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        java.lang.reflect.Field lastClick = com.lc.ff51book.utils.Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void tearDown() {
        PayTask.setResultStatusForTest(null);
    }

    @Subscribe
    public void onEvent(OrderItem item) {
        events.add(item);
    }

    @Subscribe
    public void onEvent(BookBuyEvent event) {
        events.add(event);
    }

    /** E2: the chosen cart rows are confirmed with the default address; submitting opens the cashier with the new order. */
    @Test
    public void confirmOrderOpensCashier() throws Exception {
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("cart_id", "501,502")).setup().get();
        RecyclerView rec = confirm.findViewById(R.id.confirm_order_rec);
        waitFor(() -> texts(rec).contains("新华书店旗舰店"), 5000);
        assertTrue(texts(rec).toString(), texts(rec).containsAll(Arrays.asList("林书  13800138000", "活着（精装版）")));
        assertTrue(((TextView) confirm.findViewById(R.id.confirm_order_total)).getText().toString().startsWith("实付款：¥"));
        confirm.findViewById(R.id.confirm_order_submit).performClick();
        Intent cashier = waitForStart(confirm);
        assertEquals(ShouYinActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("202210151030001", cashier.getStringExtra("orderNumber"));
        assertEquals("0", cashier.getStringExtra("comeType"));
    }

    /** E3: a goods order paid from the balance with the pay password opens the order success screen. */
    @Test
    public void payGoodsOrderFromBalance() throws Exception {
        ShouYinActivity cashier = cashier("1");
        RecyclerView ways = cashier.findViewById(R.id.syt_tv_rec);
        clickText(ways, "余额支付");
        cashier.findViewById(R.id.syt_bottom_price).performClick();
        waitFor(() -> cashier.keyboardDialog != null, 5000);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6"}) clickText(cashier.keyboardDialog.getWindow().getDecorView(), key);
        Intent success = waitForStart(cashier);
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("39.90", success.getStringExtra("money"));
        assertEquals("2022101510300001", success.getStringExtra("out_trade_no"));
    }

    /** E3 rule: WeChat and Alipay go through their stand-ins, which never pay: the cashier stays open. */
    @Test
    public void cashierStaysUnpaidThroughWeChatAndAlipay() throws Exception {
        ShouYinActivity cashier = cashier("1");
        RecyclerView ways = cashier.findViewById(R.id.syt_tv_rec);
        for (String way : new String[]{"微信支付", "支付宝支付"}) {
            clickText(ways, way);
            cashier.findViewById(R.id.syt_bottom_price).performClick();
            waitFor(() -> false, 1500);
        }
        assertNull(shadowOf(cashier).getNextStartedActivity());
        assertFalse(cashier.isFinishing());
    }

    /** E4: a listen-book order at PayActivity: unpaid through the Alipay stand-in, paid once the test makes it pay. */
    @Test
    public void payListenBookOrder() throws Exception {
        ConfirmOrderInfoData order = new ConfirmOrderInfoData();
        order.order_num = "2022101510300002";
        order.total_price = "9.90";
        order.order_type = "17";
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("order_info", order)).setup().get();
        RecyclerView ways = pay.findViewById(R.id.syt_recyclerView);
        waitFor(() -> texts(ways).contains("支付宝支付"), 5000);
        assertEquals(Arrays.asList("微信支付", "支付宝支付", "余额支付"), texts(ways).subList(0, 3));
        clickText(ways, "支付宝支付");
        EventBus.getDefault().register(this);
        try {
            pay.findViewById(R.id.confirm_tv).performClick();
            waitFor(() -> false, 1000);
            assertFalse("unpaid: the cashier stays", pay.isFinishing());
            PayTask.setResultStatusForTest("9000");
            pay.findViewById(R.id.confirm_tv).performClick();
            waitFor(pay::isFinishing, 5000);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(pay.isFinishing());
        assertTrue(events.get(0) instanceof BookBuyEvent);
    }

    /** E5: a WeChat Pay success delivered to WXPayEntryActivity over the cashier opens the order success screen. */
    @Test
    public void weChatPayResultRoutesToOrderSuccess() throws Exception {
        ShouYinActivity cashier = cashier("1");
        clickText(cashier.findViewById(R.id.syt_tv_rec), "微信支付");
        cashier.findViewById(R.id.syt_bottom_price).performClick();
        waitFor(() -> false, 1000);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        Intent success = shadowOf(entry).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("2022101510300001", success.getStringExtra("out_trade_no"));
        assertTrue(entry.isFinishing() && cashier.isFinishing());
    }

    /** E6: the group-buy orders open on the "to pay" tab with the stand-in's orders; search forwards the keyword. */
    @Test
    public void groupOrdersByStatusAndSearch() throws Exception {
        GroupOrderListActivity orders = Robolectric.buildActivity(GroupOrderListActivity.class,
                new Intent().putExtra("state", 1)).setup().get();
        RecyclerView rec = orders.findViewById(R.id.private_store_order_rec);
        waitFor(() -> rec.getChildCount() > 0, 5000);
        assertEquals("2", orders.orderSearchPost.order_type);
        assertEquals("0", orders.orderSearchPost.status);
        assertTrue(texts(rec).toString(), texts(rec).contains("¥39.90"));

        orders.findViewById(R.id.private_store_order_search).performClick();
        SearchOrderActivity search = (SearchOrderActivity) next(orders);
        ((EditText) search.findViewById(R.id.search_order_ed)).setText("活着");
        search.findViewById(R.id.search_order_search).performClick();
        Intent result = waitForStart(search);
        assertEquals(OrderSearchResaultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("活着", result.getStringExtra("keyword"));
        assertEquals("2", result.getStringExtra("order_type"));

        PrivateStoreOrderActivity mine = Robolectric.buildActivity(PrivateStoreOrderActivity.class,
                new Intent().putExtra("state", 4)).setup().get();
        RecyclerView mineRec = mine.findViewById(R.id.private_store_order_rec);
        waitFor(() -> mineRec.getChildCount() > 0, 5000);
        assertTrue(texts(mineRec).toString(), texts(mineRec).contains("¥59.80"));
    }

    /** E7: rating an ordered book and publishing sends the review and opens the success screen. */
    @Test
    public void reviewAnOrder() throws Exception {
        MyOrderGoodItem good = new MyOrderGoodItem();
        good.order_goods_id = "1201";
        good.goods_name = "活着（精装版）";
        good.attr = "精装";
        ArrayList<Item> goods = new ArrayList<>();
        goods.add(good);
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class,
                new Intent().putExtra("shop", new MyOrderShopItem()).putExtra("good", goods)).setup().get();
        RecyclerView rec = evaluate.findViewById(R.id.evaluate_order_resualt_rec);
        waitFor(() -> rec.findViewById(R.id.ev_content) != null, 2000);
        ((EditText) rec.findViewById(R.id.ev_content)).setText("印刷清晰，包装完好");
        ((android.widget.RatingBar) rec.findViewById(R.id.ev_star)).setRating(4);
        evaluate.onRightClick(null);
        Intent success = waitForStart(evaluate);
        assertEquals(EvaluateSuccessActivity.class.getName(), success.getComponent().getClassName());
        String sent = evaluate.evaluateReportPost.goods_set.toString();
        assertTrue(sent, sent.contains("\"order_goods_id\":\"1201\"") && sent.contains("\"star_num\":\"4\"")
                && sent.contains("印刷清晰，包装完好"));
    }

    /** E8: a refund shows the most that can be refunded, takes a reason and is sent. */
    @Test
    public void applyForRefund() throws Exception {
        RefundItemData item = new RefundItemData();
        item.order_goods_id = "1201";
        item.goods_name = "活着（精装版）";
        item.attr = "精装";
        item.status = "1.1";
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, new Intent().putExtra("refundItem", item)).setup().get();
        TextView most = refund.findViewById(R.id.refund_yf);
        waitFor(() -> most.getText().length() > 0, 5000);
        assertEquals("最多¥39.90,含快递费6.00元", most.getText().toString());
        EventBus.getDefault().register(this);
        try {
            refund.findViewById(R.id.refund_reason_tk).performClick();
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
            AppStart.idle();
            refund.findViewById(R.id.refund_commit).performClick();
            waitFor(refund::isFinishing, 5000);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue("refund sent and the screen closed", refund.isFinishing());
        assertEquals(1, events.size());
    }

    /** E8: the details of a refund the seller has not answered yet; revoking it closes them. */
    @Test
    public void seeAndRevokeRefund() throws Exception {
        RefundDetailsActivity details = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "1202")).setup().get();
        waitFor(() -> details.findViewById(R.id.revoke_type_cxsq) != null, 5000);
        details.findViewById(R.id.revoke_type_cxsq).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm).performClick();
        waitFor(details::isFinishing, 5000);
        assertTrue("refund revoked and the details closed", details.isFinishing());
    }

    /** E9: returned goods: express company picked from the list, tracking number, a picture, sent. */
    @Test
    public void sendBackReturnedGoods() throws Exception {
        RefundLogisticsActivity back = Robolectric.buildActivity(RefundLogisticsActivity.class, new Intent()
                .putExtra("integral_order_id", "1601").putExtra("distribution_type", "1").putExtra("phone", "13800138000")).setup().get();
        ViewGroup company = back.findViewById(R.id.refund_logis_company);
        company.performClick();
        LogisticsCompanyActivity companies = (LogisticsCompanyActivity) next(back);
        RecyclerView list = companies.findViewById(R.id.logistics_company_rec);
        waitFor(() -> texts(list).contains("顺丰速运"), 5000);
        clickText(list, "顺丰速运");
        assertTrue(companies.isFinishing());
        assertEquals("顺丰速运", ((TextView) company.getChildAt(1)).getText().toString());
        ((EditText) back.findViewById(R.id.refund_logis_edlogic)).setText("SF1402837465021");

        File picture = File.createTempFile("proof", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        RecyclerView pictures = back.findViewById(R.id.refund_logis_rec);
        waitFor(() -> pictures.findViewById(R.id.footer_add_img) != null, 2000);
        pictures.findViewById(R.id.footer_add_img).performClick();
        Intent gallery = waitForStart(back);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(back).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        EventBus.getDefault().register(this);
        try {
            back.findViewById(R.id.refund_logis_commit).performClick();
            waitFor(back::isFinishing, 5000);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue("return logistics sent and the screen closed", back.isFinishing());
        assertEquals(1, events.size());
    }

    /** E10: a same-city delivery shows the rider and its progress. */
    @Test
    public void trackSameCityDelivery() throws Exception {
        OneCityOrderDetailsActivity city = Robolectric.buildActivity(OneCityOrderDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "11")).setup().get();
        TextView rider = city.findViewById(R.id.city_rider_name);
        waitFor(() -> rider.getText().length() > 0, 5000);
        assertEquals("王师傅", rider.getText().toString());
        assertEquals("骑手配送中", ((TextView) city.findViewById(R.id.city_rider_state)).getText().toString());
        city.findViewById(R.id.city_rider_details).performClick();
        Dialog steps = ShadowDialog.getLatestDialog();
        assertNotNull(steps);
        assertTrue(texts(steps.getWindow().getDecorView()).toString().contains("商家已接单"));
    }

    /** E11: my group buys list the stand-in's groups; a group's members are shown. */
    @Test
    public void myGroupBuysAndMembers() throws Exception {
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class).setup().get();
        RecyclerView rec = collage.findViewById(R.id.collage_my_classily_rec);
        waitFor(() -> rec.getChildCount() > 0, 5000);
        assertEquals(3, rec.getAdapter().getItemCount());

        GroupAvatarListActivity members = Robolectric.buildActivity(GroupAvatarListActivity.class, new Intent().putExtra("data",
                "[{\"nickname\":\"书虫小李\",\"avatar\":\"https://static.shop.example/images/avatar_1.jpg\"},{\"nickname\":\"阿明\",\"avatar\":\"\"}]"))
                .setup().get();
        RecyclerView list = members.findViewById(R.id.message_rec);
        waitFor(() -> list.getChildCount() == 2, 2000);
        assertTrue(texts(list).containsAll(Arrays.asList("书虫小李", "阿明")));
    }

    /** The cashier for a goods order, as the order screens open it, with its pay ways loaded. */
    private static ShouYinActivity cashier(String payType) throws Exception {
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        ShouYinActivity.StartActivity(order, "0", "2022101510300001", "10", "39.90", payType, "1", "1", "10");
        ShouYinActivity cashier = (ShouYinActivity) next(order);
        RecyclerView ways = cashier.findViewById(R.id.syt_tv_rec);
        waitFor(() -> texts(ways).contains("余额支付"), 5000);
        return cashier;
    }

    private static Intent waitForStart(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        // Skips the permission requests the screens make when they open.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null, 8000);
        assertNotNull(from.getClass().getSimpleName() + " opened the next screen", started[0]);
        return started[0];
    }

    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        Intent intent = waitForStart(from);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
