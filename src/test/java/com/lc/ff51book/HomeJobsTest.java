package com.lc.ff51book;

import static com.lc.ff51book.GoodsJobsTest.await;
import static com.lc.ff51book.GoodsJobsTest.click;
import static com.lc.ff51book.GoodsJobsTest.next;
import static com.lc.ff51book.GoodsJobsTest.open;
import static com.lc.ff51book.GoodsJobsTest.sent;
import static com.lc.ff51book.GoodsJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.lc.ff51book.activity.FastClassifyActivity;
import com.lc.ff51book.activity.FindShopActivity;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.HeadLinesActivity;
import com.lc.ff51book.activity.HeadLinesDetailActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.NewMessageActivity;
import com.lc.ff51book.activity.RushActivity;
import com.lc.ff51book.activity.SearchActivity;
import com.lc.ff51book.activity.SearchResultActivity;
import com.lc.ff51book.book.act.BookListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import standin.backend.BackendStandIn;

/** Jobs C1-C9: home, discovery and search, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.REQUESTS.clear();
    }

    /** C2: the category tab: a left category loads its right side; a right category opens its goods. */
    @Test
    public void c2CategoryTab() throws Exception {
        ActivityController<MainNavigationActivity> controller = Robolectric.buildActivity(MainNavigationActivity.class);
        // The home tab page is not in the build yet (it waits for its Kotlin screens): it opens as a blank page.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String name) {
                try {
                    return super.instantiate(loader, name);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        Activity main = controller.setup().get();
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(1));
        await(main, "经典名著导读");
        BackendStandIn.REQUESTS.clear();
        tap(main.findViewById(R.id.classify_left_rv), "经典名著导读");
        assertTrue(sent("goods_classify/subordinate").contains("parent_id=43"));
        AppStart.waitFor(() -> false, 1000);
        tap(main.findViewById(R.id.classify_right_rv), "儿童绘本精选");
        Activity books = next(main);
        assertEquals(BookListActivity.class, books.getClass());
        assertEquals("43", books.getIntent().getStringExtra("oneID"));
    }

    /** C3: a goods category shows its goods; one goes to the guest cart once its attributes are picked. */
    @Test
    public void c3CategoryAddToCart() throws Exception {
        Activity a = open(FastClassifyActivity.class, new Intent().putExtra("status", 0).putExtra("goods_classify_id", "41").putExtra("goods_name", ""));
        await(a, "活着（精装版）");
        click(a.findViewById(R.id.goodlist2_item_addcar));
        sent("goods/attr_find");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.attr_confirm));
        String add = sent("login_cart/create");
        assertTrue(add, add.contains("goods_id=101") && add.contains("number=1"));
    }

    /** C4: search goods by a typed word: the word goes to the history, the results show the goods found. */
    @Test
    public void c4Search() throws Exception {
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

    /** C5: headlines by type; one opens its article. */
    @Test
    public void c5Headlines() throws Exception {
        Activity a = open(HeadLinesActivity.class, new Intent());
        await(a, "儿童绘本精选");
        tap(a, "经典名著导读");
        Activity detail = next(a);
        assertEquals(HeadLinesDetailActivity.class, detail.getClass());
    }

    /** C6: messages of the first type. */
    @Test
    public void c6Messages() throws Exception {
        Activity a = open(NewMessageActivity.class, new Intent().putExtra("status", "1"));
        await(a, "儿童绘本精选");
    }

    /** C7: shops by category. */
    @Test
    public void c7FindShops() throws Exception {
        Activity a = open(FindShopActivity.class, new Intent());
        tap(a, "儿童绘本精选");
        await(a, "新华书店旗舰店");
    }

    /** C8: the flash sale lists its goods; one on sale opens its detail. */
    @Test
    public void c8FlashSale() throws Exception {
        Activity a = open(RushActivity.class, new Intent());
        await(a, "活着（精装版）");
        tap(a, "立即抢购");
        Activity detail = next(a);
        assertEquals(GoodDeatilsActivity.class, detail.getClass());
    }
}
