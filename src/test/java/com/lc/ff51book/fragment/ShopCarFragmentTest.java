package com.lc.ff51book.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.MainNavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** E1: the cart tab shows the guest cart of the stand-in; select-all totals it. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarFragmentTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void cartTabShowsGuestCart() throws Exception {
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(3).performClick();
        ViewGroup list = null;
        for (int t = 0; t < 200 && (list == null || list.getChildCount() == 0); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            list = main.findViewById(R.id.car_rec);
        }
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        assertTrue(texts.toString(), texts.contains("新华书店旗舰店") && texts.contains("活着（精装版）") && texts.contains("三体（全三册）"));
        main.findViewById(R.id.car_all).performClick();
        assertEquals("合计：¥185.00", ((TextView) main.findViewById(R.id.car_total)).getText().toString());
        assertEquals("结算(4)", ((TextView) main.findViewById(R.id.car_settle)).getText().toString());
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
