package com.lc.ff51book;

import static com.lc.ff51book.AccountJobsTest.loggedIn;
import static com.lc.ff51book.AccountJobsTest.open;
import static com.lc.ff51book.AccountJobsTest.type;
import static com.lc.ff51book.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.activity.AccountDetailsActivity;
import com.lc.ff51book.activity.BrowseHistoryActivity;
import com.lc.ff51book.activity.CreateStoreActivity;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.IntegralRecordActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.MineWalletActivity;
import com.lc.ff51book.activity.MyCouponActivity;
import com.lc.ff51book.activity.NewIntegralActivity;
import com.lc.ff51book.activity.ShopAdmissionActivity;
import com.lc.ff51book.activity.ShouYinActivity;
import com.lc.ff51book.activity.VipActivity;
import com.lc.ff51book.activity.WalletBalanceActivity;
import com.lc.ff51book.activity.general.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** Jobs J3-J9 (wallet, points, coupons, store, history) against the backend stand-in, logged in as AccountJobsTest.login leaves it. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        AccountJobsTest.clicksEnabled();
        loggedIn();
    }

    static int lines(ListView list) throws Exception {
        waitFor(() -> list.getAdapter().getCount() > 0, 30000);
        return list.getAdapter().getCount();
    }

    /** The main screen on its mine tab, as the launcher leaves it once the user taps the fourth tab. */
    static MainNavigationActivity openMineTab() throws Exception {
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(4).performClick();
        waitFor(() -> main.findViewById(R.id.mine_shezhi) != null, 30000);
        return main;
    }

    @Test
    public void mineTab() throws Exception {
        MainNavigationActivity main = openMineTab();
        TextView name = main.findViewById(R.id.mine_phone);
        waitFor(() -> name.length() > 0, 30000);
        assertEquals("林小书", name.getText().toString());
        // my/index answers vip_status 0: no VIP badge.
        assertEquals(View.GONE, main.findViewById(R.id.iv_vip).getVisibility());
        main.findViewById(R.id.mine_shezhi).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyVipOpensTheCashier() throws Exception {
        VipActivity vip = open(VipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.vip_rv);
        waitFor(() -> plans.getAdapter().getItemCount() > 0, 30000);
        vip.findViewById(R.id.tv_vip).performClick();
        Intent[] cashier = new Intent[1];
        waitFor(() -> (cashier[0] = shadowOf(vip).getNextStartedActivity()) != null, 30000);
        assertEquals(ShouYinActivity.class.getName(), cashier[0].getComponent().getClassName());
        assertEquals("2022101510300001", cashier[0].getStringExtra("orderNumber"));
        assertEquals("8", cashier[0].getStringExtra("payType"));
    }

    @Test
    public void walletBalanceAndDetails() throws Exception {
        MineWalletActivity mine = open(MineWalletActivity.class);
        ListView rows = mine.findViewById(R.id.mine_wallet_list);
        assertEquals(4, lines(rows));
        assertEquals("余额    39.90", rows.getAdapter().getItem(0));
        rows.performItemClick(null, 0, 0);
        WalletBalanceActivity wallet = (WalletBalanceActivity) new AppStart().next(mine);
        TextView money = wallet.findViewById(R.id.account_money);
        waitFor(() -> money.length() > 0, 30000);
        assertEquals("39.90", money.getText().toString());
        wallet.findViewById(R.id.title_right_txt).performClick();
        AccountDetailsActivity details = (AccountDetailsActivity) new AppStart().next(wallet);
        assertEquals(3, lines(details.findViewById(R.id.account_details_list)));
    }

    @Test
    public void signInAndExchangeRecords() throws Exception {
        NewIntegralActivity points = open(NewIntegralActivity.class);
        TextView sign = points.findViewById(R.id.tv_sign);
        waitFor(() -> "签到".contentEquals(sign.getText()), 30000);
        assertEquals("林小书", ((TextView) points.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12", ((TextView) points.findViewById(R.id.tv_integral)).getText().toString());
        sign.performClick();
        waitFor(() -> "已签到".contentEquals(sign.getText()), 30000);
        assertEquals("已签到", sign.getText().toString());
        points.findViewById(R.id.dhjl).performClick();
        IntegralRecordActivity records = (IntegralRecordActivity) new AppStart().next(points);
        assertEquals(3, lines(records.findViewById(R.id.integral_record_list)));
    }

    @Test
    public void myCoupons() throws Exception {
        MyCouponActivity coupons = open(MyCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 30000);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void applyForAStore() throws Exception {
        ShopAdmissionActivity admission = open(ShopAdmissionActivity.class);
        admission.findViewById(R.id.shop_admission_apply).performClick();
        CreateStoreActivity create = (CreateStoreActivity) new AppStart().next(admission);
        type(create, R.id.create_store_name, "林书的书店");
        type(create, R.id.create_store_address, "文三路 90 号");
        create.findViewById(R.id.select_store_type).performClick();
        pickFirst(create, R.id.store_type_list);
        create.findViewById(R.id.create_store_mainproject).performClick();
        pickFirst(create, R.id.main_project_list);
        create.findViewById(R.id.create_store_create).performClick();
        waitFor(create::isFinishing, 30000);
        assertTrue(create.isFinishing());
        assertTrue(admission.isFinishing());
    }

    private static void pickFirst(Activity from, int listId) throws Exception {
        ListView list = new AppStart().next(from).findViewById(listId);
        lines(list);
        list.performItemClick(null, 0, 0);
    }

    @Test
    public void browseHistoryOpensGoods() throws Exception {
        BrowseHistoryActivity history = open(BrowseHistoryActivity.class);
        ListView list = history.findViewById(R.id.browse_history_list);
        assertTrue(lines(list) > 0);
        assertTrue(list.getAdapter().getItem(0).toString().contains("活着（精装版）"));
        list.performItemClick(null, 0, 0);
        assertEquals(GoodDeatilsActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }
}
