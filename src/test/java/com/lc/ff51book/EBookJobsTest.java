package com.lc.ff51book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.Time;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.ShouYinActivity;
import com.lc.ff51book.activity.SingleOrderActivity;
import com.lc.ff51book.dialog.CouponDialog;
import com.lc.ff51book.dialog.ShareDialog;
import com.lc.ff51book.ebook.act.EBookEDetailActivity;
import com.lc.ff51book.ebook.act.EBookETablesActivity;
import com.lc.ff51book.ebook.act.EBookHomeActivity;
import com.lc.ff51book.ebook.act.EBookListActivity;
import com.lc.ff51book.ebook.act.EBookReadActivity;
import com.lc.ff51book.ebook.act.EbookCommentActivity;
import com.lc.ff51book.ebook.act.MyEBookListActivity;
import com.lc.ff51book.ebook.act.SelectionBookListActivity;
import com.lc.ff51book.ebook.act.SelectionBooksActivity;
import com.lc.ff51book.read.util.SaveHelper;
import com.lc.ff51book.read.util.bookPageUtil.Label;
import com.lc.ff51book.read.util.bookPageUtil.PaintInfo;
import com.lc.ff51book.read.util.bookPageUtil.ReadInfo;
import com.lc.ff51book.test.ReadActivity;
import com.lc.ff51book.test.ReadBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** E-books, logged in (as AccountJobsTest.login leaves it), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EBookJobsTest {

    @Before
    public void setUp() throws Exception {
        session();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
    }

    /** The backend stand-in, what the host gives the app, the session a login leaves, the colours the start saves (shop_style/get). */
    static void session() throws Exception {
        BackendStandIn.start();
        AppStart.host();
        BackendStandIn.REQUESTS.clear();
        MyApplication.basePreferences.saveToken(BackendStandIn.TOKEN);
        MyApplication.basePreferences.saveUid("1001");
        AccountJobsTest.startColours();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        AppStart.idle();
        return a;
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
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

    /** The view showing the text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = find(((ViewGroup) view).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the view (after the app's fast-click guard, on the real clock, has passed). */
    static void tap(View v) throws Exception {
        Thread.sleep(600);
        v.performClick();
        AppStart.idle();
    }

    /** Waits for the text, then taps its nearest clickable ancestor. */
    static void tap(Activity a, String text) throws Exception {
        await(a, text);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    /** The last request sent to the path (waiting for it), as "path?fields". */
    static String sent(String path) throws Exception {
        String[] last = new String[1];
        AppStart.waitFor(() -> {
            for (String r : BackendStandIn.REQUESTS) if (r.startsWith(path + "?")) last[0] = r;
            return last[0] != null;
        }, 30000);
        assertNotNull(path + " sent", last[0]);
        return last[0];
    }

    static Intent started(Activity from, Class<?> type) throws Exception {
        Intent[] i = new Intent[1];
        AppStart.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null, 30000);
        assertNotNull(type.getSimpleName() + " started", i[0]);
        assertEquals(type.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    /** A guest taps the home page's entry, logs in on the login screen it opens, and gets the entry's screen. */
    static <T extends Activity> T fromHome(String entry, Class<T> type) throws Exception {
        MyApplication.basePreferences.saveToken("");
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        tap(main, entry);
        LoginActivity login = open(LoginActivity.class, started(main, LoginActivity.class));
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        tap(login.findViewById(R.id.login_submit));
        AppStart.waitFor(login::isFinishing, 30000);
        assertEquals(BackendStandIn.TOKEN, MyApplication.basePreferences.getToken());
        return open(type, started(main, type));
    }

    /** The main screen on its tab (0 home ... 4 mine). */
    static MainNavigationActivity tab(int index) throws Exception {
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(index));
        return main;
    }

    /** From the home page's e-book entry (after login), the e-book home shows books/index's sections; "会员专享" opens the VIP list. */
    @Test
    public void home() throws Exception {
        EBookHomeActivity a = fromHome("电子书", EBookHomeActivity.class);
        await(a, "主编推荐");
        tap(a, "会员专享");
        assertEquals("1", started(a, EBookListActivity.class).getStringExtra("is_book_vip"));
    }

    /** The VIP list asks goods/index for VIP e-books; VIP and normal books show their own marks; a book opens its detail. */
    @Test
    public void vipList() throws Exception {
        EBookListActivity a = open(EBookListActivity.class, new Intent().putExtra("is_book_vip", "1"));
        await(a, "三体（全三册）");
        for (String book : new String[]{"三体（全三册）", "活着（精装版）"}) { // a VIP book, a normal one
            View row = find(a.getWindow().getDecorView(), book);
            while (row.findViewById(R.id.item_book_tv_free) == null) row = (View) row.getParent();
            assertEquals(book, book.startsWith("三体") ? View.VISIBLE : View.GONE, row.findViewById(R.id.item_book_tv_free).getVisibility());
        }
        tap(a, "三体（全三册）");
        assertTrue(sent("goods/index"), sent("goods/index").contains("type=2&is_book_vip=1&goods_classify_id=41&page=1"));
        assertEquals("102", started(a, EBookEDetailActivity.class).getStringExtra("book_id"));
    }

    /** 全部书籍 on the e-book home lists the books under the category tabs of books/type_list_two; a tab lists its own. */
    @Test
    public void listTabs() throws Exception {
        EBookHomeActivity home = open(EBookHomeActivity.class, new Intent());
        tap(home, "全部书籍");
        BackendStandIn.REQUESTS.clear();
        EBookListActivity a = open(EBookListActivity.class, started(home, EBookListActivity.class));
        await(a, "三体（全三册）");
        assertTrue(sent("goods/index").contains("goods_classify_id=41"));
        BackendStandIn.REQUESTS.clear();
        tap(a, "经典名著导读");
        assertTrue(sent("goods/index").contains("goods_classify_id=43"));
    }

    /** The curated lists of books/shudan_index, one list's own books (books/shudan_show), a book's detail. */
    @Test
    public void curatedLists() throws Exception {
        SelectionBookListActivity a = open(SelectionBookListActivity.class, new Intent());
        tap(a, "儿童绘本精选");
        Activity list = open(SelectionBooksActivity.class, started(a, SelectionBooksActivity.class));
        assertTrue(sent("books/shudan_show").contains("book_list_id=351"));
        await(list, "小王子（中英双语）");
        assertTrue(shown(list).toString(), !shown(list).contains("活着（精装版）")); // list 350's
        tap(list, "三体（全三册）");
        assertEquals("102", started(list, EBookEDetailActivity.class).getStringExtra("book_id"));
    }

    /** The detail of goods/view; add to cart, collect, get coupons, buy (an order to confirm, unpaid), share. */
    @Test
    public void detail() throws Exception {
        EBookEDetailActivity a = open(EBookEDetailActivity.class, new Intent().putExtra("book_id", "101"));
        await(a, "满39.90减39.90");
        tap(a.findViewById(R.id.ebook_detail_tv_add_cart));
        assertTrue(sent("cart/create").startsWith("cart/create?goods_id=101&store_id=11&"));
        await(a, "已加入购物车");
        tap(a.findViewById(R.id.book_detail_ll_collect)); // collected already (goods/view): uncollect, then collect
        assertTrue(sent("goods/view_collect_goods_delete").contains("goods_id=101"));
        AppStart.waitFor(() -> false, 1000); // the uncollect answer turns the button back
        tap(a.findViewById(R.id.book_detail_ll_collect));
        assertTrue(sent("goods/collect_goods").contains("goods_id=101"));
        tap(a.findViewById(R.id.book_detail_tv_get_coupon));
        sent("goods/coupon_list");
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog, 5000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(a.findViewById(R.id.ebook_detail_ll_collect));
        assertTrue(sent("cart/common_confirm_order").contains("goods_id=101"));
        SingleOrderActivity order = open(SingleOrderActivity.class, started(a, SingleOrderActivity.class));
        tap(order.findViewById(R.id.single_order_submit));
        assertTrue(sent("order/confirm").contains("way=1"));
        started(order, ShouYinActivity.class);
        tap(a.findViewById(R.id.book_detail_ll_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
    }

    /** The e-book detail's entry (a view id) opens its screen. */
    static <T extends Activity> T fromDetail(int entry, Class<T> type) throws Exception {
        EBookEDetailActivity d = open(EBookEDetailActivity.class, new Intent().putExtra("book_id", "101"));
        await(d, "满39.90减39.90");
        tap(d.findViewById(entry));
        return open(type, started(d, type));
    }

    /** The detail's table of contents (books/chapter); a chapter opens the reader there, with its own text; another book's contents are its own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the reader lays out its pages by measured text
    public void contents() throws Exception {
        EBookETablesActivity a = fromDetail(R.id.book_detail_ll_table, EBookETablesActivity.class);
        await(a, "已读 ：33%");
        tap(a, "第二章 远行");
        Intent read = started(a, EBookReadActivity.class);
        assertEquals(1, read.getIntExtra("pos", -1));
        assertEquals(3, ((List<?>) read.getSerializableExtra("list")).size());
        EBookReadActivity r = reader("第二章 远行").get();
        assertTrue(sent("books/chapter_show").contains("books_chapter_id=702"));
        java.lang.reflect.Field book = EBookReadActivity.class.getDeclaredField("book");
        book.setAccessible(true);
        String text = ((com.lc.ff51book.read.model.Book) book.get(r)).getParagraphList().get(0);
        assertTrue(text, text.contains("火车在黄昏时分驶出了小城"));

        BackendStandIn.REQUESTS.clear();
        EBookETablesActivity other = open(EBookETablesActivity.class, new Intent().putExtra("id", "102")); // as 三体's detail opens it
        await(other, "第二章 望远镜");
        assertTrue(sent("books/chapter").contains("goods_id=102"));
        assertEquals("三体（全三册）.", ((TextView) other.findViewById(R.id.ebook_detail_tv_title)).getText().toString());
        assertTrue(shown(other).toString(), shown(other).containsAll(List.of("第一章 夜空", "第三章 远方的信")) && !shown(other).contains("第一章 出发"));
    }

    /** Read chapter 1: turn a page, pick a font, add a bookmark; leaving saves the position and font and tells books/books_history_add. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pages are laid out by measured text
    public void read() throws Exception {
        ActivityController<EBookReadActivity> c = reader("第一章 出发");
        EBookReadActivity r = c.get();
        swipeLeft(r.findViewById(R.id.flip_view));
        tap(r.findViewById(R.id.button_font));
        PopupWindow font = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(font.isShowing());
        find(font.getContentView(), "衬线").performClick();
        tap(r.findViewById(R.id.button_label));
        assertEquals(1, Label.list(101).size());
        Time now = new Time();
        now.setToNow();
        assertEquals(now.year + "/" + (now.month + 1) + "/" + now.monthDay, Label.list(101).get(0).getTime());
        tap(r.findViewById(R.id.button_setting));
        tap(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "夜间"));
        c.pause().stop().destroy();
        assertEquals(3, SaveHelper.getInt(r, "SettingPopup_Theme"));
        assertEquals(1, ((ReadInfo) SaveHelper.getObject(r, "101_0BookPageFactory_draw_info")).pos);
        assertEquals(1, ((PaintInfo) SaveHelper.getObject(r, "BookPageFactory_paint_info")).typeface);
        String remember = sent("books/books_history_add");
        assertTrue(remember, remember.contains("books_chapter_id=701&goods_id=101&postion=0"));
    }

    /** The test readers (reached by their Intents): ReadActivity pages a chapter, picks another from its contents, keeps the theme and place; ReadBookActivity pages its chapter. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void testReaders() throws Exception {
        EBookETablesActivity tables = open(EBookETablesActivity.class, new Intent().putExtra("id", "101"));
        tap(tables, "第一章 出发");
        ActivityController<ReadActivity> c = Robolectric.buildActivity(ReadActivity.class,
                started(tables, EBookReadActivity.class).setClass(tables, ReadActivity.class)).setup();
        ViewPager pages = c.get().findViewById(R.id.viewPager);
        AppStart.waitFor(() -> pages.getAdapter() != null, 30000);
        tap(c.get().findViewById(R.id.button_setting));
        tap(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "夜间"));
        tap(c.get().findViewById(R.id.button_content));
        ListView chapters = (ListView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        BackendStandIn.REQUESTS.clear();
        chapters.performItemClick(null, 1, 1);
        assertTrue(sent("books/chapter_show").contains("books_chapter_id=702"));
        c.pause().stop();
        assertEquals(3, SaveHelper.getInt(c.get(), "SettingPopup_Theme"));
        assertNotNull(SaveHelper.getObject(c.get(), "101_702BookPageFactory_draw_info"));
        BackendStandIn.REQUESTS.clear();
        ReadBookActivity b = open(ReadBookActivity.class, new Intent());
        assertTrue(sent("books/chapter_show").contains("goods_id=37&books_chapter_id=3"));
        ViewPager bookPages = b.findViewById(R.id.viewPager);
        AppStart.waitFor(() -> bookPages.getAdapter() != null, 30000);
        assertTrue(bookPages.getAdapter().getCount() > 0);
    }

    /** The mine tab shows the reading history (books/books_history): a book opens its own detail; "more" opens my book list. */
    @Test
    @Config(qualifiers = "h1600dp") // the history sits low on the mine tab
    public void myBooks() throws Exception {
        MainNavigationActivity main = tab(4);
        tap(main, "小王子");
        assertEquals("103", started(main, EBookEDetailActivity.class).getStringExtra("book_id"));
        ListenJobsTest.tapRow(main, "小王子", R.id.rl_more);
        MyEBookListActivity a = open(MyEBookListActivity.class, started(main, MyEBookListActivity.class));
        tap(a, "三体");
        assertEquals("102", started(a, EBookEDetailActivity.class).getStringExtra("book_id"));
    }

    /** After logging out, the mine tab no longer shows the last account's reading history. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void historyGoneAfterLogout() throws Exception {
        MainNavigationActivity main = tab(4);
        await(main, "小王子");
        MyApplication.basePreferences.saveToken("");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0);
        tap(tabs.getChildAt(0));
        BackendStandIn.REQUESTS.clear();
        tap(tabs.getChildAt(4));
        AppStart.waitFor(() -> BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("login_cart/index")), 30000);
        AppStart.waitFor(() -> !shown(main).contains("小王子"), 10000);
        assertTrue(shown(main).toString(), !shown(main).contains("小王子"));
    }

    /** The detail's reviews (goods/evaluate_list), with the counts per kind. */
    @Test
    public void reviews() throws Exception {
        EbookCommentActivity a = fromDetail(R.id.book_detail_ll_appraise, EbookCommentActivity.class);
        await(a, "有图(2)");
        assertTrue(shown(a).contains("王大文\n包装完好，物流很快，正版好书。"));
        assertTrue(sent("goods/evaluate_list").contains("goods_id=101"));
    }

    /** A guest's tap on a detail action opens the login screen and sends nothing. */
    @Test
    public void detailActionsNeedLogin() throws Exception {
        MyApplication.basePreferences.saveToken("");
        EBookEDetailActivity a = open(EBookEDetailActivity.class, new Intent().putExtra("book_id", "101"));
        await(a, "满39.90减39.90");
        tap(a.findViewById(R.id.ebook_detail_tv_add_cart));
        started(a, LoginActivity.class);
        AppStart.waitFor(() -> false, 500);
        assertTrue(BackendStandIn.REQUESTS.stream().noneMatch(q -> q.startsWith("cart/create?goods_id=101")));
    }

    /** Reading position: a chapter reopened shows the page left; reading past its end loads the next chapter. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readingPositionAndNextChapter() throws Exception {
        ActivityController<EBookReadActivity> c = reader("第一章 出发");
        swipeLeft(c.get().findViewById(R.id.flip_view));
        swipeLeft(c.get().findViewById(R.id.flip_view));
        c.pause().stop().destroy();
        c = reader("第一章 出发");
        EBookReadActivity r = c.get();
        c.pause().stop();
        assertEquals(2, ((ReadInfo) SaveHelper.getObject(r, "101_0BookPageFactory_draw_info")).pos);
        c.start().resume();
        BackendStandIn.REQUESTS.clear();
        for (int i = 0; i < 40 && BackendStandIn.REQUESTS.stream().noneMatch(q -> q.contains("books_chapter_id=702")); i++) {
            swipeLeft(r.findViewById(R.id.flip_view));
            AppStart.waitFor(() -> false, 100);
        }
        assertTrue(sent("books/chapter_show").contains("goods_id=101&books_chapter_id=702"));
    }

    /** Back right after the font popup closes, while the page is still brightening, leaves the reader cleanly. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backWhileBrightening() throws Exception {
        ActivityController<EBookReadActivity> c = reader("第一章 出发");
        tap(c.get().findViewById(R.id.button_font));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        c.get().onBackPressed();
        c.pause().stop().destroy();
        AppStart.waitFor(() -> false, 1000);
        assertTrue(c.get().isDestroyed());
    }

    /** The reader opened from the table of contents at the chapter, with the device's battery state (a sticky broadcast). */
    static ActivityController<EBookReadActivity> reader(String chapter) throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 80).putExtra("scale", 100));
        EBookETablesActivity tables = open(EBookETablesActivity.class, new Intent().putExtra("id", "101"));
        tap(tables, chapter);
        ActivityController<EBookReadActivity> c = Robolectric.buildActivity(EBookReadActivity.class, started(tables, EBookReadActivity.class)).setup();
        AppStart.waitFor(() -> c.get().findViewById(R.id.flip_view) != null, 30000);
        AppStart.idle();
        return c;
    }

    static void swipeLeft(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() - 5, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 100, 0));
        AppStart.idle();
    }
}
