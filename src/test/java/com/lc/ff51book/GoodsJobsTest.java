package com.lc.ff51book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.OnLineTeacherActivity;
import com.lc.ff51book.activity.OnLineTeacherDetailActivity;
import com.lc.ff51book.book.act.BookHomeActivity;
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.book.act.BookTheListActivity;
import com.lc.ff51book.book.act.BookTuanListActivity;
import com.lc.ff51book.ebook.act.EbookCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** Jobs D1-D8: books and goods, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.REQUESTS.clear();
    }

    /** Waits for the stand-in to be sent a request on the path; returns it as "path?form". */
    static String sent(String path) throws Exception {
        AppStart.waitFor(() -> BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith(path + "?")), 30000);
        for (String r : BackendStandIn.REQUESTS) if (r.startsWith(path + "?")) return r;
        throw new AssertionError(path + " not sent: " + BackendStandIn.REQUESTS);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        AppStart.idle();
        return a;
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Waits until the screen shows the text. */
    static void await(Activity a, String text) throws Exception {
        AppStart.waitFor(() -> shown(a).contains(text), 30000);
        assertTrue(text + " in " + shown(a), shown(a).contains(text));
    }

    /** The first view showing the text. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text where a person would: on it, or on the nearest row around it that listens for taps. */
    static void tap(Activity a, String text) throws Exception {
        await(a, text);
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View in, String text) throws Exception {
        View v = find(in, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** The screen the activity opened last, created as the system would. */
    static Activity next(Activity from) throws Exception {
        return AppStart.next(from);
    }

    static void click(View v) throws Exception {
        Thread.sleep(600); // Utils.notFastClick
        v.performClick();
        AppStart.idle();
    }

    /** D1: the book home shows the sections of books/book_index. */
    @Test
    public void d1BookHome() throws Exception {
        BookHomeActivity a = open(BookHomeActivity.class, new Intent());
        await(a, "活着（精装版）");
    }

    /** D5: a goods detail loads by its id; add to cart as a guest picks the attributes and fills the guest cart. */
    @Test
    public void d5GoodsDetailAddToCart() throws Exception {
        GoodDeatilsActivity a = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        AppStart.waitFor(() -> a.currentInfo != null, 30000);
        await(a, "活着（精装版）");
        View add = a.findViewById(R.id.new_goodcar_addcar);
        assertEquals(View.VISIBLE, add.getVisibility());
        click(add);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        AppStart.waitFor(() -> ((TextView) sheet.findViewById(R.id.attr_stock)).getText().length() > 0, 5000);
        click(sheet.findViewById(R.id.attr_confirm));
        String cart = sent("login_cart/create");
        assertTrue(cart, cart.contains("goods_id=101") && cart.contains("goods_attr=11,13,15") && cart.contains("products_id=750"));
        AppStart.waitFor(() -> !sheet.isShowing(), 5000);
        assertTrue(!sheet.isShowing());
    }

    /** D2: books of a category: the category tabs of books/type_list_two and the books of goods/index. */
    @Test
    public void d2BookList() throws Exception {
        Activity a = open(BookListActivity.class, new Intent().putExtra("title", "图书").putExtra("oneID", "41"));
        await(a, "新学期好书推荐");
        await(a, "活着（精装版）");
    }

    /** D3: the bestseller list: its types, then a book opens its detail. */
    @Test
    public void d3BestsellerList() throws Exception {
        Activity a = open(BookTheListActivity.class, new Intent());
        await(a, "新学期好书推荐");
        tap(a, "活着（精装版）");
        Activity detail = next(a);
        assertEquals("101", detail.getIntent().getStringExtra("integral_order_id"));
    }

    /** D4: the group-buy book list: its classes and books. */
    @Test
    public void d4GroupBuyList() throws Exception {
        Activity a = open(BookTuanListActivity.class, new Intent());
        await(a, "新学期好书推荐");
        await(a, "活着（精装版）");
    }

    /** D6: a store: its name (store/head), its home page goods (store/index). */
    @Test
    public void d6Store() throws Exception {
        Activity a = open(NewShopActivity.class, new Intent().putExtra("integral_order_id", "11"));
        await(a, "新华书店旗舰店");
        await(a, "活着（精装版）");
    }

    /** D7: the reviews of an e-book, then its "good" filter. */
    @Test
    public void d7Reviews() throws Exception {
        Activity a = open(EbookCommentActivity.class, new Intent().putExtra("id", "101"));
        await(a, "5星");
        BackendStandIn.REQUESTS.clear();
        tap(a, "好评(12)");
        assertTrue(sent("goods/evaluate_list").contains("star_level=good"));
    }

    /** D8: the online teachers; a teacher opens his lecture page with his lectures. */
    @Test
    public void d8Teachers() throws Exception {
        Activity a = open(OnLineTeacherActivity.class, new Intent());
        tap(a, "张老师");
        Activity detail = next(a);
        assertEquals(OnLineTeacherDetailActivity.class, detail.getClass());
        await(detail, "成都实验小学");
    }
}
