package com.lc.ff51book;

import static com.lc.ff51book.EBookJobsTest.await;
import static com.lc.ff51book.GoodsJobsTest.click;
import static com.lc.ff51book.GoodsJobsTest.find;
import static com.lc.ff51book.GoodsJobsTest.next;
import static com.lc.ff51book.EBookJobsTest.open;
import static com.lc.ff51book.EBookJobsTest.shown;
import static com.lc.ff51book.GoodsJobsTest.sent;
import static com.lc.ff51book.GoodsJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lc.ff51book.activity.CityChooseActivity;
import com.lc.ff51book.activity.FastClassifyActivity;
import com.lc.ff51book.activity.FindShopActivity;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.HeadLinesActivity;
import com.lc.ff51book.activity.HeadLinesDetailActivity;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.NewMessageActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.RushActivity;
import com.lc.ff51book.activity.SearchActivity;
import com.lc.ff51book.activity.SearchResultActivity;
import com.lc.ff51book.activity.SearchShopResultActivity;
import com.lc.ff51book.activity.ShopGoodActivity;
import com.lc.ff51book.activity.location.CityLocationActivity;
import com.lc.ff51book.book.act.BookHomeActivity;
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.new_activity.EventPreviewActivity;
import com.lc.ff51book.new_activity.EventPreviewDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.backend.BackendStandIn;

/** Home, discovery and search, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.REQUESTS.clear();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
    }

    /** The screen the activity started last (not created). */
    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The home tab: a banner, navigation keys, a listed book and the title bar's search lead on. */
    @Test
    public void homeTab() throws Exception {
        Activity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.recycler_view);
        await(main, "文学小说");
        click(home.findViewById(R.id.book_banner_iv));
        Intent banner = started(main);
        assertEquals(GoodDeatilsActivity.class.getName(), banner.getComponent().getClassName());
        assertTrue(banner.getStringExtra("integral_order_id").matches("10[123]"));
        tap(home, "文学小说");
        Intent nav = started(main);
        assertEquals(FastClassifyActivity.class.getName(), nav.getComponent().getClassName());
        assertEquals("41", nav.getStringExtra("goods_classify_id"));
        tap(home, "图书");
        assertEquals(BookHomeActivity.class.getName(), started(main).getComponent().getClassName());
        tap(home, "电子书"); // behind the login gate: a guest logs in first
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        home.scrollToPosition(2);
        tap(main, "活着（精装版）");
        assertEquals("101", started(main).getStringExtra("integral_order_id"));
        click(main.findViewById(R.id.ll_search));
        assertEquals(SearchActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** The category tab: a left category loads its right side; a right category opens its goods. */
    @Test
    public void categoryTab() throws Exception {
        Activity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(1));
        View left = main.findViewById(R.id.classify_left_rv);
        AppStart.waitFor(() -> find(left, "经典名著导读") != null, 30000);
        BackendStandIn.REQUESTS.clear();
        tap(left, "经典名著导读");
        assertTrue(sent("goods_classify/subordinate").contains("parent_id=43"));
        View right = main.findViewById(R.id.classify_right_rv);
        AppStart.waitFor(() -> find(right, "围城（典藏版）") != null, 30000); // 经典名著导读's own sub-categories and goods
        assertTrue(find(right, "外国名著") != null && find(right, "小学必读") == null && find(right, "三体（全三册）") == null);
        tap(right, "外国名著");
        Activity books = next(main);
        assertEquals(BookListActivity.class, books.getClass());
        assertEquals("43", books.getIntent().getStringExtra("oneID"));
        assertEquals("49", books.getIntent().getStringExtra("threeID"));
    }

    /** A goods category shows its goods; one goes to the guest cart once its attributes are picked. */
    @Test
    public void categoryAddToCart() throws Exception {
        Activity a = open(FastClassifyActivity.class, new Intent().putExtra("status", 0).putExtra("goods_classify_id", "41").putExtra("goods_name", ""));
        await(a, "活着（精装版）");
        click(a.findViewById(R.id.goodlist2_item_addcar));
        sent("goods/attr_find");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.attr_confirm));
        String add = sent("login_cart/create");
        assertTrue(add, add.contains("goods_id=101") && add.contains("number=1"));
    }

    /** Search goods by a typed word: the word goes to the history, the results show the goods found. */
    @Test
    public void search() throws Exception {
        Activity a = open(SearchActivity.class, new Intent());
        await(a, "三体");
        EditText word = a.findViewById(R.id.title_keyword);
        word.setText("活着");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(MyApplication.basePreferences.getHistory().contains("活着"));
        Activity result = next(a);
        assertEquals(SearchResultActivity.class, result.getClass());
        assertEquals("活着", result.getIntent().getStringExtra("goods_name"));
        await(result, "活着（精装版）");
    }

    /** A hot tag, once the search is switched to shops, names no shop: nothing found; a store's own search lists its goods holding the word, none for another. */
    @Test
    public void searchShopsAndInStore() throws Exception {
        Activity a = open(SearchActivity.class, new Intent());
        click(a.findViewById(R.id.type_tv));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.search_item_shop));
        tap(a, "三体");
        Activity shops = next(a);
        assertEquals(SearchShopResultActivity.class, shops.getClass());
        await(shops, shops.getString(R.string.no_shop)); // no shop's name holds it
        assertTrue(sent("store/search_list").contains("keyword=三体"));
        Activity store = open(NewShopActivity.class, new Intent().putExtra("integral_order_id", "11"));
        click(store.findViewById(R.id.title_right_txt));
        Activity search = next(store);
        EditText word = search.findViewById(R.id.title_keyword);
        word.setText("活着");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = next(search);
        assertEquals(ShopGoodActivity.class, found.getClass());
        String goods = sent("store/goods_list");
        assertTrue(goods, goods.contains("store_id=11") && goods.contains("keyword=活着"));
        await(found, "活着（精装版）");
        assertFalse(shown(found).contains("三体（全三册）"));
        word = found.findViewById(R.id.title_keyword);
        word.setText("无此书");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(found, found.getString(R.string.no_search_good));
    }

    /** Headlines by type; one opens its article. */
    @Test
    public void headlines() throws Exception {
        Activity a = open(HeadLinesActivity.class, new Intent());
        await(a, "亲子共读的十个建议");
        tap(a.findViewById(R.id.message_rec), "国学经典诵读入门");
        Activity detail = next(a);
        assertEquals(HeadLinesDetailActivity.class, detail.getClass());
        assertTrue(GoodsJobsTest.page(detail.findViewById(R.id.hot_details_web)).contains("<h1>国学经典诵读入门</h1>")); // the article's own page
    }

    /** Messages by type: another type's tab loads its messages; a tapped message shows its title. */
    @Test
    public void messages() throws Exception {
        Activity a = open(NewMessageActivity.class, new Intent().putExtra("status", "1"));
        await(a, "儿童绘本精选");
        BackendStandIn.REQUESTS.clear();
        tap(a, "预售提醒");
        assertTrue(sent("message/index").contains("type=3"));
        await(a, "经典名著导读"); // the pre-sale reminder, not the promotion
        assertFalse(shown(a).contains("儿童绘本精选"));
        tap(a.findViewById(R.id.message_rec), "经典名著导读");
        assertEquals("经典名著导读", AccountJobsTest.lastToast());
    }

    /** Shops by category. */
    @Test
    public void findShops() throws Exception {
        Activity a = open(FindShopActivity.class, new Intent());
        tap(a, "儿童绘本精选");
        await(a, "新华书店旗舰店");
    }

    /** The flash sale lists its goods; one on sale opens its detail. */
    @Test
    public void flashSale() throws Exception {
        Activity a = open(RushActivity.class, new Intent());
        await(a, "活着（精装版）");
        tap(a, "立即抢购");
        Activity detail = next(a);
        assertEquals(GoodDeatilsActivity.class, detail.getClass());
    }

    /** A session of the flash sale not yet begun (a tab of time_limit/classify) lists its goods with a reminder to set. */
    @Test
    public void flashSaleSessions() throws Exception {
        Activity a = open(RushActivity.class, new Intent());
        await(a, "14:00场 即将开始");
        click((View) find(a.getWindow().getDecorView(), "14:00场 即将开始").getParent());
        tap(a, "设置提醒");
        String notice = sent("my/getLimitNotice");
        assertTrue(notice, notice.contains("goods_id=103") && notice.contains("start_time=14:00场"));
        assertTrue(BackendStandIn.REQUESTS.stream().anyMatch(r -> r.startsWith("time_limit/index?interval_id=231")));
        await(a, "已设置");
    }

    /** The 10:00 session's page still lists its goods when its tab is opened again after the 20:00 one. */
    @Test
    public void flashSaleTabRevisited() throws Exception {
        Activity a = open(RushActivity.class, new Intent());
        await(a, "20:00场 即将开始");
        ViewPager pager = a.findViewById(R.id.rush_content);
        int[] state = {0};
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int s) {
                state[0] = s;
            }
        });
        for (String tab : new String[]{"20:00场 即将开始", "10:00场 抢购中"}) {
            click((View) find(a.getWindow().getDecorView(), tab).getParent());
            AppStart.waitFor(() -> { // the frames that scroll the pager to the tab, to its end
                pager.computeScroll();
                return state[0] == ViewPager.SCROLL_STATE_IDLE;
            }, 5000);
        }
        assertEquals(0, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        AppStart.waitFor(() -> find(page, "活着（精装版）") != null, 5000);
        assertTrue(EBookJobsTest.texts(page, new ArrayList<>()).toString(), find(page, "活着（精装版）") != null);
    }

    /** The reading events' city picker lists each city under its own letter; a hot city becomes the events' city, which shows its own events, each opening its own detail. */
    @Test
    public void pickCity() throws Exception {
        Activity events = open(EventPreviewActivity.class, new Intent().putExtra("type", "3"));
        await(events, "国学经典诵读");
        click(events.findViewById(R.id.select_city));
        Activity choose = next(events);
        assertEquals(CityChooseActivity.class, choose.getClass());
        Activity cities = next(choose);
        assertEquals(CityLocationActivity.class, cities.getClass());
        await(cities, "S");
        String list = String.join(" ", EBookJobsTest.shown(cities));
        assertTrue(list, list.contains("B 北京 C 成都") && list.endsWith("B C S "));
        BackendStandIn.REQUESTS.clear();
        tap(cities, "北京");
        assertTrue(cities.isFinishing());
        assertEquals("当前城市：北京", ((TextView) events.findViewById(R.id.select_city)).getText().toString());
        assertTrue(sent("activity/activity_index").contains("city=北京"));
        AppStart.waitFor(() -> !EBookJobsTest.shown(events).contains("国学经典诵读"), 30000);
        String shown = EBookJobsTest.shown(events).toString();
        assertTrue(shown, shown.contains("老舍作品朗读会") && !shown.contains("国学经典诵读")); // 北京's 文学 events, not 成都's
        Activity detail = EducationJobsTest.tapNext(events, "老舍作品朗读会", EventPreviewDetailActivity.class);
        await(detail, "北京市东城区东四北大街28号"); // its own detail, in 北京
        assertTrue(EBookJobsTest.shown(detail).toString(), EBookJobsTest.shown(detail).contains("2022-10-29 14:00:00-2022-10-29 17:00:00"));
        assertTrue(GoodsJobsTest.page((WebView) ((ViewGroup) detail.findViewById(R.id.web_service)).getChildAt(0)).contains("<h1>老舍作品朗读会</h1>"));
        click(events.findViewById(R.id.select_city));
        tap(next(next(events)), "成都");
        AppStart.waitFor(() -> !EBookJobsTest.shown(events).contains("老舍作品朗读会"), 30000);
        shown = EBookJobsTest.shown(events).toString();
        assertTrue(shown, shown.contains("国学经典诵读") && !shown.contains("老舍作品朗读会"));
    }
}
