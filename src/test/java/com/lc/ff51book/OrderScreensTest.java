/*
 * Drives CutDetailsActivity and OrderSuccessActivity under Robolectric against BackendStandIn,
 * checking both the text they show and the requests logged in BackendStandIn.REQUESTS. Each test
 * starts with an empty request log and ends with AppStart.closeAll(). Screen content and requests
 * arrive asynchronously, so checks poll through waitFor with a 5-second limit. The helpers texts,
 * sent and waitForStart turn the view tree, the request log and the started intents into plain
 * values for the assertions.
 */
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

import com.lc.ff51book.activity.CutDetailsActivity;
import com.lc.ff51book.activity.OrderSuccessActivity;
import com.lc.ff51book.activity.PrivateStoreOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The bargain and paid screens the cashier leads to, against the backend stand-in (the order screens: OrderJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // Cleared after start so that requests from earlier tests can't satisfy sent() or the
        // contains checks here.
        BackendStandIn.REQUESTS.clear();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
    }

    /** A bargain shows what is cut and left; helping asks to cut it. */
    @Test
    public void cutDetails() throws Exception {
        CutDetailsActivity cut = Robolectric.buildActivity(CutDetailsActivity.class,
                new Intent().putExtra("order_id", "1401").putExtra("status", true)).setup().get();
        View rec = cut.findViewById(R.id.cut_details_rec);
        // texts collects every TextView under the list, so this string must equal one TextView's
        // whole text, not part of it.
        waitFor(() -> texts(rec).contains("已砍¥12.50，还差¥27.40"), 5000);
        cut.findViewById(R.id.cut_details_help).performClick();
        // sent returns "" until a request with this prefix is logged, so isEmpty keeps the poll
        // going until the help click reaches the backend.
        waitFor(() -> !sent("bargain/my_cut_help?").isEmpty(), 5000);
        // The order_id extra "1401" must come back as cut_activity_id=1401; the full log is the
        // failure message.
        assertTrue(BackendStandIn.REQUESTS.toString(), sent("bargain/my_cut_help?").contains("cut_activity_id=1401")
                && sent("bargain/my_cut_help?").contains("goods_id=101"));
    }

    /** The paid screen shows the amount and leads to my orders. */
    @Test
    public void orderSuccess() throws Exception {
        OrderSuccessActivity success = Robolectric.buildActivity(OrderSuccessActivity.class,
                new Intent().putExtra("money", "264.80")).setup().get();
        // The money extra is shown right after setup with a ¥ prefix, so no polling is needed
        // here.
        assertEquals("¥264.80", ((TextView) success.findViewById(R.id.order_success_money)).getText().toString());
        success.findViewById(R.id.order_success_order).performClick();
        assertEquals(PrivateStoreOrderActivity.class.getName(), waitForStart(success).getComponent().getClassName());
    }

    private static Intent waitForStart(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        // getNextStartedActivity hands each intent out only once, so the one-slot array keeps the
        // intent the poll found for the lambda and the caller.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 5000);
        assertNotNull(from.getClass().getSimpleName() + " opened the next screen", started[0]);
        return started[0];
    }

    /** The last request the stand-in served on that path, or "". */
    private static String sent(String path) {
        String last = "";
        // Scans the whole log and keeps the last match, so with two my_cut_help requests the later
        // one is returned.
        for (String request : BackendStandIn.REQUESTS) if (request.startsWith(path)) last = request;
        return last;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first: a view's own text comes before its children's, and Button or EditText
            // count because they extend TextView.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
