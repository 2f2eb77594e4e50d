package com.lc.ff51book;

import static com.lc.ff51book.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.ff51book.activity.CollageDetailsActivity;
import com.lc.ff51book.activity.ConfirmOrderActivity;
import com.lc.ff51book.activity.CutDetailsActivity;
import com.lc.ff51book.activity.GroupAvatarListActivity;
import com.lc.ff51book.activity.MyOrderDetailsActivity;
import com.lc.ff51book.activity.OrderSuccessActivity;
import com.lc.ff51book.activity.PrivateStoreOrderActivity;
import com.lc.ff51book.activity.RefundDetailsActivity;
import com.lc.ff51book.activity.ShouYinActivity;
import com.lc.ff51book.entity.RefundItemData;
import com.lc.ff51book.new_activity.RefundActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The confirm-order, order, group-buy, bargain, refund detail and paid screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
    }

    /** The cart's chosen rows show with the address and total; submitting opens the cashier with the new order. */
    @Test
    public void confirmOrderFromCart() throws Exception {
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("cart_id", "501,502,503,504")).setup().get();
        View rec = confirm.findViewById(R.id.confirm_order_rec);
        waitFor(() -> texts(rec).contains("三体（全三册）"), 5000);
        assertEquals("实付款：¥264.80", ((TextView) confirm.findViewById(R.id.confirm_order_total)).getText().toString());
        List<String> shown = texts(rec);
        assertTrue(shown.toString(), shown.contains("林书  13800138000") && shown.contains("三体（全三册）")
                && shown.contains("精装  ×2") && shown.contains("新华书店旗舰店"));
        confirm.findViewById(R.id.confirm_order_submit).performClick();
        Intent pay = waitForStart(confirm);
        assertEquals(ShouYinActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("202210151030001", pay.getStringExtra("orderNumber"));
        assertEquals("264.80", pay.getStringExtra("total_price"));
        assertEquals("1", pay.getStringExtra("payType"));
        assertTrue(BackendStandIn.REQUESTS.toString(), sent("order/confirm?").contains("id_set=501,502,503,504")
                && sent("order/confirm?").contains("address_id=21"));
    }

    /** An order shows its store, number, goods and total; a shipped goods offers after-sales. */
    @Test
    public void orderDetails() throws Exception {
        MyOrderDetailsActivity details = Robolectric.buildActivity(MyOrderDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "10")).setup().get();
        View rec = details.findViewById(R.id.order_details_rec);
        waitFor(() -> texts(rec).contains("申请售后"), 5000);
        List<String> shown = texts(rec);
        assertTrue(shown.toString(), shown.contains("新华书店旗舰店") && shown.contains("订单编号：202210151030001")
                && shown.contains("活着（精装版）") && shown.contains("x2"));
        details.findViewById(R.id.shop_order_detail_tk).performClick();
        Intent refund = waitForStart(details);
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("1201", ((RefundItemData) refund.getSerializableExtra("refundItem")).order_goods_id);
    }

    /** A group buy shows its goods and how many are missing; its members open in their list. */
    @Test
    public void collageDetails() throws Exception {
        CollageDetailsActivity group = Robolectric.buildActivity(CollageDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "1501")).setup().get();
        View rec = group.findViewById(R.id.collage_details_rec);
        waitFor(() -> texts(rec).contains("拼团成员（2）"), 5000);
        assertTrue(texts(rec).toString(), texts(rec).contains("还差1人成团") && texts(rec).contains("¥29.90"));
        ((ViewGroup) ((ViewGroup) rec).getChildAt(2)).performClick();
        Intent members = waitForStart(group);
        assertEquals(GroupAvatarListActivity.class.getName(), members.getComponent().getClassName());
        assertTrue(members.getStringExtra("data").contains("周读"));
    }

    /** A bargain shows what is cut and left; helping asks to cut it. */
    @Test
    public void cutDetails() throws Exception {
        CutDetailsActivity cut = Robolectric.buildActivity(CutDetailsActivity.class,
                new Intent().putExtra("order_id", "1401").putExtra("status", true)).setup().get();
        View rec = cut.findViewById(R.id.cut_details_rec);
        waitFor(() -> texts(rec).contains("已砍¥12.50，还差¥27.40"), 5000);
        cut.findViewById(R.id.cut_details_help).performClick();
        waitFor(() -> !sent("bargain/my_cut_help?").isEmpty(), 5000);
        assertTrue(BackendStandIn.REQUESTS.toString(), sent("bargain/my_cut_help?").contains("cut_activity_id=1401")
                && sent("bargain/my_cut_help?").contains("goods_id=101"));
    }

    /** A refund waiting for the seller shows its state and the revoke/change row. */
    @Test
    public void refundDetails() throws Exception {
        RefundDetailsActivity refund = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "1202")).setup().get();
        ViewGroup rec = refund.findViewById(R.id.refund_detail_rec);
        waitFor(() -> rec.getChildCount() == 2, 5000);
        assertNotNull(rec.findViewById(R.id.revoke_type_cxsq));
    }

    /** The paid screen shows the amount and leads to my orders. */
    @Test
    public void orderSuccess() throws Exception {
        OrderSuccessActivity success = Robolectric.buildActivity(OrderSuccessActivity.class,
                new Intent().putExtra("money", "264.80")).setup().get();
        assertEquals("¥264.80", ((TextView) success.findViewById(R.id.order_success_money)).getText().toString());
        success.findViewById(R.id.order_success_order).performClick();
        assertEquals(PrivateStoreOrderActivity.class.getName(), waitForStart(success).getComponent().getClassName());
    }

    private static Intent waitForStart(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 5000);
        assertNotNull(from.getClass().getSimpleName() + " opened the next screen", started[0]);
        return started[0];
    }

    /** The last request the stand-in served on that path, or "". */
    private static String sent(String path) {
        String last = "";
        for (String request : BackendStandIn.REQUESTS) if (request.startsWith(path)) last = request;
        return last;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
