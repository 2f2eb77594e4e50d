/*
 * Robolectric tests that walk through the store screens end to end: each builds
 * MainNavigationActivity or NewShopActivity, clicks or types as a user would, and moves to the
 * activity that was started, using helpers imported from EBookJobsTest and GoodsJobsTest. Each
 * then checks two things: the text the screens show, and the query strings BackendStandIn recorded
 * for the store calls. setUp must run first so the backend is up and its request log is empty, and
 * tearDown closes every activity and removes the location property one test sets.
 */
package com.lc.ff51book;

import static com.lc.ff51book.EBookJobsTest.await;
import static com.lc.ff51book.EBookJobsTest.open;
import static com.lc.ff51book.EBookJobsTest.shown;
import static com.lc.ff51book.GoodsJobsTest.click;
import static com.lc.ff51book.GoodsJobsTest.next;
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
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.activity.SearchNearbyActivity;
import com.lc.ff51book.activity.SearchShopResultActivity;
import com.lc.ff51book.activity.ShopGoodActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/** Stores: shop rows open their own store, the store's categories each with its own goods, the nearby-shops tab; against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // The log is cleared after start, so the requests each test inspects were made by that
        // test alone and not left over from an earlier one.
        BackendStandIn.REQUESTS.clear();
        AccountJobsTest.clicksEnabled();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
        // System properties live for the whole JVM, so the location that nearbyShopsTab sets would
        // otherwise carry into every later test.
        System.clearProperty("amap.location");
    }

    /** Home → search → shops: the word finds the shop named so, alone; it opens its store. */
    @Test
    public void shopRowOpensStore() throws Exception {
        // setup() runs the activity through create, start and resume, so its views and first
        // requests exist before the first click.
        Activity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        click(main.findViewById(R.id.ll_search));
        Activity search = next(main);
        click(search.findViewById(R.id.type_tv));
        // The search-type choice is a popup window rather than part of the activity, so it is
        // reached through the application shadow's latest popup to pick shop search.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.search_item_shop));
        EditText word = search.findViewById(R.id.title_keyword);
        word.setText("博库");
        // Firing IME_ACTION_SEARCH on the field acts like the keyboard's search key; no search
        // button is clicked.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity shops = next(search);
        assertEquals(SearchShopResultActivity.class, shops.getClass());
        await(shops, "博库书城");
        // The other shops must not appear, which shows the keyword filters the list instead of
        // returning every shop.
        assertFalse(shown(shops).contains("新华书店旗舰店") || shown(shops).contains("文轩图书专营店"));
        tap(shops, "博库书城");
        Activity store = next(shops);
        assertEquals(NewShopActivity.class, store.getClass());
        // The store id travels in the extra named integral_order_id; the searched shop must open
        // store 13.
        assertEquals("13", store.getIntent().getStringExtra("integral_order_id"));
        await(store, "博库书城"); // its own head and categories, not store 11's
        await(store, "科幻小说");
    }

    /** The store's categories tab lists store/classify_list; a category opens its own goods in that store. */
    @Test
    public void storeCategories() throws Exception {
        // Opens store 11 directly with the same extra, without going through search.
        Activity store = open(NewShopActivity.class, new Intent().putExtra("integral_order_id", "11"));
        await(store, store.getString(R.string.shop_classfy));
        // The categories label is found by its text, and its parent is clicked because that parent
        // is the tab that takes the click.
        click((View) EBookJobsTest.find(store.getWindow().getDecorView(), store.getString(R.string.shop_classfy)).getParent()); // its tab
        // Page index 1 is the second page of the store pager, the categories page.
        assertEquals(1, ((ViewPager) store.findViewById(R.id.new_shop_pager)).getCurrentItem());
        assertTrue(sent("store/classify_list").contains("store_id=11"));
        await(store, "儿童绘本精选");
        await(store, "小学必读");
        tap(store, "高中必读");
        Activity goods = next(store);
        assertEquals(ShopGoodActivity.class, goods.getClass());
        String list = sent("store/goods_list");
        // The request is passed as the failure message, so a failed check prints what was actually
        // sent.
        assertTrue(list, list.contains("store_id=11") && list.contains("classify_id=315"));
        await(goods, "围城（典藏版）");
        assertFalse(shown(goods).contains("小王子（中英双语）"));
        tap(store, "小学必读"); // another category: its own goods
        Activity other = next(store);
        await(other, "小王子（中英双语）");
        assertFalse(shown(other).contains("围城（典藏版）"));
    }

    /** The main screen's third tab: the shops near the located place; a row opens its store, the search bar the shop search. */
    @Test
    public void nearbyShopsTab() throws Exception {
        // Set before the main activity is built, as "lat,lng"; the nearby request below must carry
        // these two values.
        System.setProperty("amap.location", "39.913189,116.411339");
        Activity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        // The tab bar's first child holds the tabs; index 2 is the third tab.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(2));
        String nearby = sent("store/nearby_list");
        // Besides the two coordinates, the request must also name the city that belongs to the
        // location.
        assertTrue(nearby, nearby.contains("lat=39.913189") && nearby.contains("lng=116.411339") && nearby.contains("city=北京市"));
        tap(main, "博库书城");
        Activity store = next(main);
        assertEquals(NewShopActivity.class, store.getClass());
        assertEquals("13", store.getIntent().getStringExtra("integral_order_id"));
        await(store, "博库书城");
        // The main activity stays usable after the store opens, so its search bar is clicked on
        // the same object.
        click(main.findViewById(R.id.nearby_search));
        assertEquals(SearchNearbyActivity.class, next(main).getClass());
    }
}
