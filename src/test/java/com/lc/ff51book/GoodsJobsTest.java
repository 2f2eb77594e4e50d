package com.lc.ff51book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.activity.CollageDetailsActivity;
import com.lc.ff51book.activity.CutDetailsActivity;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.OnLineTeacherActivity;
import com.lc.ff51book.activity.OnLineTeacherDetailActivity;
import com.lc.ff51book.activity.ShouYinActivity;
import com.lc.ff51book.activity.SingleOrderActivity;
import com.lc.ff51book.activity.address.AddressActivity;
import com.lc.ff51book.book.act.BookHomeActivity;
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.book.act.BookTheListActivity;
import com.lc.ff51book.book.act.BookTuanListActivity;
import com.lc.ff51book.ebook.act.EbookCommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import standin.backend.BackendStandIn;

import static com.lc.ff51book.EBookJobsTest.await;
import static com.lc.ff51book.EBookJobsTest.open;
import static com.lc.ff51book.EBookJobsTest.shown;
import static com.lc.ff51book.EBookJobsTest.started;
import static com.lc.ff51book.EBookJobsTest.texts;
import static org.robolectric.Shadows.shadowOf;

/** Books and goods, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.REQUESTS.clear();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
        MyApplication.swichInfo = null;
    }

    /** Waits for the stand-in to be sent a request on the path; returns it as "path?form". */
    static String sent(String path) throws Exception {
        AppStart.waitFor(() -> BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith(path + "?")), 30000);
        for (String r : BackendStandIn.REQUESTS) if (r.startsWith(path + "?")) return r;
        throw new AssertionError(path + " not sent: " + BackendStandIn.REQUESTS);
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

    /** The web page the view loaded, fetched from the stand-in: answered 200 as an HTML page; its text. */
    static String page(WebView view) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(view).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        assertEquals("text/html; charset=utf-8", page.getContentType());
        try (InputStream in = page.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void click(View v) throws Exception {
        Thread.sleep(600); // Utils.notFastClick
        v.performClick();
        AppStart.idle();
    }

    /** The book home shows the sections of books/book_index. */
    @Test
    public void bookHome() throws Exception {
        BookHomeActivity a = open(BookHomeActivity.class, new Intent());
        await(a, "活着（精装版）");
    }

    /** A goods detail loads by its id; add to cart as a guest picks the attributes and fills the guest cart. */
    @Test
    public void goodsDetailAddToCart() throws Exception {
        GoodDeatilsActivity a = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        AppStart.waitFor(() -> a.currentInfo != null, 30000);
        await(a, "活着（精装版）");
        // under its rows, the goods' own description page
        AppStart.waitFor(() -> a.findViewById(R.id.wv_detail) != null, 30000);
        assertTrue(page(a.findViewById(R.id.wv_detail)).contains("<title>活着（精装版）</title>"));
        View add = a.findViewById(R.id.new_goodcar_addcar);
        assertEquals(View.VISIBLE, add.getVisibility());
        click(add);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        // the picked combination's own stock and product, from goods/attr_find
        AppStart.waitFor(() -> ((TextView) sheet.findViewById(R.id.attr_stock)).getText().toString().equals("库存9件"), 30000);
        click(sheet.findViewById(R.id.attr_confirm));
        String cart = sent("login_cart/create");
        assertTrue(cart, cart.contains("goods_id=101") && cart.contains("goods_attr=11,13,15") && cart.contains("products_id=750"));
        AppStart.waitFor(() -> !sheet.isShowing(), 5000);
        assertTrue(!sheet.isShowing());
    }

    /** A member's collect button: the collected goods is taken out of the favourites, then put back with its store. */
    @Test
    public void collect() throws Exception {
        AccountJobsTest.loggedIn();
        GoodDeatilsActivity a = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        AppStart.waitFor(() -> a.currentInfo != null, 30000);
        click(a.findViewById(R.id.normal_good_detail_collection));
        assertTrue(sent("goods/view_collect_goods_delete").contains("goods_id=101"));
        AppStart.waitFor(() -> a.currentInfo.collect.isEmpty(), 30000);
        click(a.findViewById(R.id.normal_good_detail_collection));
        String collect = sent("goods/collect_goods");
        assertTrue(collect, collect.contains("goods_id=101") && collect.contains("store_id=11"));
    }

    /** A group-buy goods offers buying alone or opening a group at its group price (its open groups loaded); a bargain goods offers bargaining. */
    @Test
    public void groupAndBargain() throws Exception {
        GoodDeatilsActivity group = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "102"));
        AppStart.waitFor(() -> group.currentInfo != null, 30000);
        assertEquals(View.GONE, group.findViewById(R.id.new_goodcar_addcar).getVisibility());
        assertEquals(View.VISIBLE, group.findViewById(R.id.collage_singlebuy).getVisibility());
        assertEquals("¥49.80", ((TextView) ((ViewGroup) group.findViewById(R.id.collage_wantp)).getChildAt(0)).getText().toString());
        assertTrue(sent("group/goods_group_list").contains("goods_id=102"));
        click(group.findViewById(R.id.collage_wantp));
        assertEquals("发起拼团", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.attr_confirm)).getText().toString());
        GoodDeatilsActivity bargain = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "103"));
        AppStart.waitFor(() -> bargain.currentInfo != null, 30000);
        assertEquals(View.VISIBLE, bargain.findViewById(R.id.cut_cutnow).getVisibility());
        assertEquals(View.GONE, bargain.findViewById(R.id.collage_wantp).getVisibility());
    }

    /** The goods' detail, loaded. */
    private static GoodDeatilsActivity detail(String id) throws Exception {
        GoodDeatilsActivity a = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", id));
        AppStart.waitFor(() -> a.currentInfo != null, 30000);
        return a;
    }

    /** The attribute sheet the detail's button opens, once its pick's answer (goods/attr_find) is in. */
    private static Dialog sheet(GoodDeatilsActivity a, int button) throws Exception {
        click(a.findViewById(button));
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppStart.waitFor(() -> ((TextView) sheet.findViewById(R.id.attr_stock)).getText().toString().equals("库存9件"), 30000);
        return sheet;
    }

    /** Buy now: two of the pick are confirmed at once and shown on the single order screen with the answer's address; another address is picked; submit orders to it and opens the cashier. */
    @Test
    public void buyNow() throws Exception {
        AccountJobsTest.loggedIn();
        GoodDeatilsActivity a = detail("101");
        Dialog sheet = sheet(a, R.id.new_gooddetails_buynow);
        click(sheet.findViewById(R.id.attr_plus));
        click(sheet.findViewById(R.id.attr_confirm));
        String buy = sent("cart/common_confirm_order");
        assertTrue(buy, buy.contains("goods_id=101") && buy.contains("products_id=750") && buy.contains("number=2") && buy.contains("price=39.9&") && buy.contains("order_type=1"));
        SingleOrderActivity order = open(SingleOrderActivity.class, started(a, SingleOrderActivity.class));
        await(order, "活着（精装版）");
        assertTrue(shown(order).toString(), shown(order).contains("精装 16开 精装  ×2"));
        tap(order, "林书  13800138000");
        ListenJobsTest.tapRow(open(AddressActivity.class, started(order, AddressActivity.class)), "王文", R.id.address_item_itemview);
        await(order, "王文  13800138001");
        click(order.findViewById(R.id.single_order_submit));
        String confirm = sent("order/confirm");
        assertTrue(confirm, confirm.contains("order_type=1") && confirm.contains("address_id=22"));
        assertTrue(confirm, confirm.contains("goods_id=101") && confirm.contains("products_id=750") && confirm.contains("number=2") && confirm.contains("store_id="));
        assertEquals("79.80", started(order, ShouYinActivity.class).getStringExtra("total_price"));
    }

    /** A group-buy goods bought alone is ordered at once at its shop price. */
    @Test
    public void buyAlone() throws Exception {
        AccountJobsTest.loggedIn();
        GoodDeatilsActivity a = detail("102");
        click(sheet(a, R.id.collage_singlebuy).findViewById(R.id.attr_confirm));
        String buy = sent("cart/common_confirm_order");
        assertTrue(buy, buy.contains("goods_id=102") && buy.contains("price=59.8") && buy.contains("order_type=1"));
        await(open(SingleOrderActivity.class, started(a, SingleOrderActivity.class)), "¥59.8");
    }

    /** Starting a group orders the pick at the group price as a group order; the cashier gets it as a group payment (payType 2, paid it opens the group). */
    @Test
    public void startGroup() throws Exception {
        AccountJobsTest.loggedIn();
        GoodDeatilsActivity a = detail("102");
        click(sheet(a, R.id.collage_wantp).findViewById(R.id.attr_confirm));
        String buy = sent("cart/common_confirm_order");
        assertTrue(buy, buy.contains("price=49.80") && buy.contains("order_type=2"));
        SingleOrderActivity order = open(SingleOrderActivity.class, started(a, SingleOrderActivity.class));
        click(order.findViewById(R.id.single_order_submit));
        String confirm = sent("order/confirm");
        assertTrue(confirm, confirm.contains("order_type=2") && confirm.contains("address_id=21"));
        assertEquals("2", started(order, ShouYinActivity.class).getStringExtra("payType"));
    }

    /** A flash-sale goods (is_limit) is bought at its flash price: the sheet shows it, the order is confirmed and placed at it to the answer's address. */
    @Test
    public void flashSaleBuy() throws Exception {
        AccountJobsTest.loggedIn();
        GoodDeatilsActivity a = detail("104");
        Dialog sheet = sheet(a, R.id.new_goodcar_buynow);
        assertEquals("¥29.90", ((TextView) sheet.findViewById(R.id.attr_price)).getText().toString());
        click(sheet.findViewById(R.id.attr_confirm));
        String buy = sent("cart/common_confirm_order");
        assertTrue(buy, buy.contains("goods_id=104") && buy.contains("price=29.90") && buy.contains("order_type=1"));
        SingleOrderActivity order = open(SingleOrderActivity.class, started(a, SingleOrderActivity.class));
        await(order, "林书  13800138000");
        click(order.findViewById(R.id.single_order_submit));
        assertTrue(sent("order/confirm").contains("address_id=21"));
        assertEquals("29.90", started(order, ShouYinActivity.class).getStringExtra("total_price"));
    }

    /** Bargaining starts the bargain of the goods and the pick (bargain/immediately) and opens it on that goods. */
    @Test
    public void bargain() throws Exception {
        AccountJobsTest.loggedIn();
        GoodDeatilsActivity a = detail("103");
        click(sheet(a, R.id.cut_cutnow).findViewById(R.id.attr_confirm));
        String cut = sent("bargain/immediately");
        assertTrue(cut, cut.contains("goods_id=103") && cut.contains("goods_attr=11,13,15"));
        Intent bargain = started(a, CutDetailsActivity.class);
        assertEquals("1403", bargain.getStringExtra("order_id"));
        Activity own = open(CutDetailsActivity.class, bargain);
        await(own, "小王子（中英双语）");
        assertTrue(shown(own).toString(), shown(own).contains("已砍¥3.20，还差¥6.80") && !shown(own).contains("活着（精装版）"));
    }

    /** Mine -> my group buys: each row shows its goods, group and price (group/my_index) and opens its group. */
    @Test
    @Config(qualifiers = "h2000dp") // the mine tab's helper section sits below its header
    public void myGroupBuysOpenTheirGroup() throws Exception {
        AccountJobsTest.loggedIn();
        AccountJobsTest.startColours();
        MainNavigationActivity main = MemberJobsTest.openMineTab();
        tap(main, "我的拼团");
        Activity groups = next(main);
        await(groups, "8人团  拼团失败");
        assertTrue(shown(groups).contains("¥59.80"));
        tap(groups, "三体（全三册）");
        assertEquals("1502", started(groups, CollageDetailsActivity.class).getStringExtra("integral_order_id"));
    }

    /** The goods page offers promoting only to a distributor, as the goods' answer tells (is_distributor). */
    @Test
    public void promoteForDistributorOnly() throws Exception {
        assertNull(promote(detail("101")));
        assertNotNull(promote(detail("103")));
    }

    /** The goods page's promote row (its fourth, before the comments), or null. */
    private static View promote(GoodDeatilsActivity a) throws Exception {
        RecyclerView rec = a.findViewById(R.id.good_details_rec);
        String promote = a.getString(R.string.promote), comments = "内容很精彩，孩子很喜欢。";
        AppStart.waitFor(() -> rec.getAdapter().getItemCount() > 3, 30000);
        rec.scrollToPosition(3); // the promote row, else the comments
        AppStart.waitFor(() -> find(rec, promote) != null || find(rec, comments) != null, 30000);
        assertTrue(texts(rec, new ArrayList<>()).toString(), find(rec, promote) != null || find(rec, comments) != null);
        return find(rec, promote);
    }

    /** Books of a category: the category tabs of books/type_list_two and the books of goods/index. */
    @Test
    public void bookList() throws Exception {
        Activity a = open(BookListActivity.class, new Intent().putExtra("title", "图书").putExtra("oneID", "41"));
        await(a, "新学期好书推荐");
        await(a, "活着（精装版）");
    }

    /** The bestseller list: its types, then a book opens its detail; another type lists its own books. */
    @Test
    public void bestsellerList() throws Exception {
        Activity a = open(BookTheListActivity.class, new Intent());
        await(a, "新学期好书推荐");
        tap(a, "活着（精装版）");
        Activity detail = next(a);
        assertEquals("101", detail.getIntent().getStringExtra("integral_order_id"));
        tabListsOwn(a, "儿童绘本精选", "小王子（中英双语）", "活着（精装版）");
    }

    /** The group-buy book list: its classes and books; another class and its sub-class list their own. */
    @Test
    public void groupBuyList() throws Exception {
        Activity a = open(BookTuanListActivity.class, new Intent());
        await(a, "新学期好书推荐");
        await(a, "活着（精装版）");
        tabListsOwn(a, "经典名著导读", "围城（典藏版）", "三体（全三册）");
        tabListsOwn(a, "外国名著", "小王子（中英双语）", "活着（精装版）");
    }

    /** Taps the tab, then waits for its list: the book it holds shown, the one it lacks gone. */
    private static void tabListsOwn(Activity a, String tab, String holds, String lacks) throws Exception {
        tap(a, tab);
        AppStart.waitFor(() -> shown(a).contains(holds) && !shown(a).contains(lacks), 30000);
        assertTrue(shown(a).toString(), shown(a).contains(holds) && !shown(a).contains(lacks));
    }

    /** A store: its name (store/head), its home page (store/index) with a coupon claimed, its new arrivals. */
    @Test
    public void store() throws Exception {
        MyApplication.swichInfo = new MyApplication.SwichInfo(); // as the start leaves it from shop_style/get
        MyApplication.swichInfo.is_coupon = "1";
        Activity a = open(NewShopActivity.class, new Intent().putExtra("integral_order_id", "11"));
        await(a, "新华书店旗舰店");
        AppStart.waitFor(() -> a.findViewById(R.id.coupon_get) != null, 30000);
        assertTrue(sent("store/index").contains("store_id=11"));
        click(a.findViewById(R.id.coupon_get));
        String claim = sent("member_coupon/exchange");
        assertTrue(claim, claim.contains("coupon_id=301") && claim.contains("store_id=11"));
        await(a, a.getString(R.string.parts_got));
        tap(a, a.getString(R.string.shop_new));
        assertTrue(sent("store/new_product_list").contains("store_id=11"));
        await(a, "2022-10-15 10:30:00");
    }

    /** The reviews of an e-book; its "good", "with pictures" and "video" filters list as many as their counts tell; another e-book has its own. */
    @Test
    @Config(qualifiers = "h1600dp") // all four reviews laid out
    public void goodsReviews() throws Exception {
        Activity a = open(EbookCommentActivity.class, new Intent().putExtra("id", "101"));
        reviews(a, "林小书", "王大文", "陈思远", "周读");
        BackendStandIn.REQUESTS.clear();
        tap(a, "好评(2)");
        assertTrue(sent("goods/evaluate_list").contains("star_level=good"));
        reviews(a, "林小书", "王大文");
        tap(a, "有图(2)");
        reviews(a, "林小书", "陈思远");
        tap(a, "视频(1)");
        reviews(a, "林小书");
        Activity other = open(EbookCommentActivity.class, new Intent().putExtra("id", "102"));
        await(other, "全部(3)");
        reviews(other, "赵子墨", "李明远", "周雨桐");
    }

    /** Waits until the reviews listed (each "name\ncontent") are by the names given, in order. */
    static void reviews(Activity a, String... names) throws Exception {
        List<String> want = List.of(names);
        List<String> all = List.of("林小书", "王大文", "陈思远", "周读", "赵子墨", "李明远", "周雨桐");
        Supplier<List<String>> listed = () -> shown(a).stream().map(t -> t.split("\n")[0]).filter(all::contains).collect(Collectors.toList());
        AppStart.waitFor(() -> listed.get().equals(want), 30000);
        assertEquals(want, listed.get());
    }

    /** The online teachers; a teacher opens his lecture page with his lectures. */
    @Test
    public void teachers() throws Exception {
        Activity a = open(OnLineTeacherActivity.class, new Intent());
        tap(a, "张老师");
        Activity detail = next(a);
        assertEquals(OnLineTeacherDetailActivity.class, detail.getClass());
        await(detail, "成都实验小学");
        BackendStandIn.REQUESTS.clear();
        tap(a, "李老师"); // another teacher: their own profile and lectures
        Activity other = next(a);
        assertTrue(sent("education/index").contains("education_teacher_id=691"));
        await(other, "七中育才学校");
        assertTrue(shown(other).toString(), shown(other).contains("擅长小学数学思维训练，用生活中的例子讲清每一道题。") && !shown(other).contains("成都实验小学"));
    }
}
