package com.lc.ff51book;

import static com.lc.ff51book.EBookJobsTest.await;
import static com.lc.ff51book.EBookJobsTest.find;
import static com.lc.ff51book.EBookJobsTest.open;
import static com.lc.ff51book.EBookJobsTest.sent;
import static com.lc.ff51book.EBookJobsTest.shown;
import static com.lc.ff51book.EBookJobsTest.started;
import static com.lc.ff51book.EBookJobsTest.tap;
import static com.lc.ff51book.EBookJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lc.ff51book.activity.general.PayActivity;
import com.lc.ff51book.activity.mp3player.Mp3PlayerDetailsActivity;
import com.lc.ff51book.dialog.CommentInputDialog;
import com.lc.ff51book.eventbus.AddShelfEvent;
import com.lc.ff51book.fragment.book.BookcaseTabFragment;
import com.lc.ff51book.fragment.book.EBookHomeFragment;
import com.lc.ff51book.myexo.MyStyledPlayerView;
import com.lc.ff51book.new_activity.HWListenBookActivity;
import com.lc.ff51book.new_activity.ListenBookDetailActivity;
import com.lc.ff51book.new_activity.ListenBookDetailListeningActivity;
import com.lc.ff51book.new_activity.ListenBookListActivity;
import com.lc.ff51book.new_activity.listen_book.BooKMainTabActivity;
import com.lc.ff51book.new_activity.listen_book.BookcaseListActivity;
import com.lc.ff51book.new_activity.listen_book.ClassifyBookListActivity;
import com.lc.ff51book.new_activity.listen_book.ClassifySecondActivity;
import com.lc.ff51book.new_activity.listen_book.ExoBookListeningActivity;
import com.lc.ff51book.new_activity.listen_book.MoreBookListActivity;
import com.lc.ff51book.new_activity.listen_book.NBookListeningActivity;
import com.lc.ff51book.new_activity.listen_book.NListenBookDetailCatalogueActivity;

import com.google.android.exoplayer2.Player;
import cn.jzvd.Jzvd;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import standin.backend.BackendStandIn;

/** Listen-books, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the catalogue's list sits below a tall header
public class ListenJobsTest {

    @Before
    public void setUp() throws Exception {
        EBookJobsTest.session();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
    }

    /** A phone hands the playing view its surface once it is laid out (Robolectric's TextureView never does), and the player prepares. */
    static void surface() throws Exception {
        AppStart.waitFor(() -> Jzvd.CURRENT_JZVD != null, 30000);
        Jzvd.CURRENT_JZVD.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 1, 1);
    }

    /** Waits for the text, then taps the view {@code id} of the list row showing it. */
    static void tapRow(Activity a, String text, int id) throws Exception {
        await(a, text);
        View row = find(a.getWindow().getDecorView(), text);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        tap(row.findViewById(id));
    }

    /** From the home page's entry (after login) the section opens on the listen tab (listen/index's columns); the first tab shows the e-book home's. */
    @Test
    public void tabs() throws Exception {
        BooKMainTabActivity a = EBookJobsTest.fromHome("听书", BooKMainTabActivity.class);
        await(a, "精选故事");
        assertTrue(((RadioButton) a.findViewById(R.id.main_radio2)).isChecked());
        tap(a.findViewById(R.id.main_radio1));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) assertEquals(f instanceof EBookHomeFragment, f.isVisible());
    }

    /** The listen home: a category entry opens its book list, a new book its catalogue. */
    @Test
    public void home() throws Exception {
        BooKMainTabActivity a = open(BooKMainTabActivity.class, new Intent());
        tap(a, "文学小说");
        assertEquals("511", started(a, MoreBookListActivity.class).getStringExtra("book_type_id"));
        tap(a, "红楼梦");
        assertEquals("401", started(a, NListenBookDetailCatalogueActivity.class).getStringExtra("normal_params"));
    }

    /** All categories (listen/books_type); a category's sub-tabs and books (listen/books_list), its own, as a sub-tab's are; a book's catalogue. */
    @Test
    public void categories() throws Exception {
        BooKMainTabActivity home = open(BooKMainTabActivity.class, new Intent());
        tap(home, "全部分类");
        Activity types = open(ClassifyBookListActivity.class, started(home, ClassifyBookListActivity.class));
        tap(types, "新学期好书推荐");
        Activity first = open(ClassifySecondActivity.class, started(types, ClassifySecondActivity.class));
        await(first, "西游记");
        assertFalse(shown(first).contains("水浒传"));
        BackendStandIn.REQUESTS.clear();
        tap(types, "儿童绘本精选");
        Activity second = open(ClassifySecondActivity.class, started(types, ClassifySecondActivity.class));
        assertTrue(sent("listen/books_list"), sent("listen/books_list").contains("52"));
        await(second, "红楼梦");
        assertFalse(shown(second).contains("西游记"));
        tap(second, "英雄故事");
        AppStart.waitFor(() -> !shown(second).contains("红楼梦"), 30000);
        assertFalse(shown(second).contains("红楼梦"));
        tap(second, "水浒传");
        assertEquals("403", started(second, NListenBookDetailCatalogueActivity.class).getStringExtra("normal_params"));
    }

    /** The listen tab's "new" section opens its full list, which asks listen/books_list for is_new; its search lists what holds the word (or none); a book (水浒传) opens its own catalogue. */
    @Test
    public void more() throws Exception {
        BooKMainTabActivity home = open(BooKMainTabActivity.class, new Intent());
        await(home, "精选故事");
        tap(home.findViewById(R.id.header_new_tv));
        MoreBookListActivity a = open(MoreBookListActivity.class, started(home, MoreBookListActivity.class));
        search(a, "哈利");
        await(a, "空空如也");
        BackendStandIn.REQUESTS.clear();
        search(a, "水浒");
        tap(a, "水浒传");
        assertFalse(shown(a).contains("红楼梦"));
        assertTrue(sent("listen/books_list"), sent("listen/books_list").contains("is_new"));
        Intent book = started(a, NListenBookDetailCatalogueActivity.class);
        assertEquals("403", book.getStringExtra("normal_params"));
        NListenBookDetailCatalogueActivity c = open(NListenBookDetailCatalogueActivity.class, book);
        await(c, "水浒传");
        tapRow(c, "2\t第二回 拳打镇关西", R.id.catalogue_views); // a free book: every chapter plays
        Intent play = started(c, ExoBookListeningActivity.class);
        assertEquals("第二回 拳打镇关西", play.getStringExtra("listen_title"));
        assertEquals("https://static.shop.example/audio/1.mp3", play.getStringExtra("listen_audio"));
    }

    /** The catalogue: a paid chapter confirms an order and opens the payment; a free one plays; shelf; like; more comments; comment (not when empty). */
    @Test
    public void catalogue() throws Exception {
        NListenBookDetailCatalogueActivity a = open(NListenBookDetailCatalogueActivity.class, new Intent().putExtra("normal_params", "401"));
        tapRow(a, "3\t第三回 托内兄如海荐西宾", R.id.catalogue_views);
        assertTrue(sent("listen/confirm_order").contains("401"));
        assertTrue(started(a, PayActivity.class).hasExtra("order_info"));
        tapRow(a, "1\t第一回 甄士隐梦幻识通灵", R.id.catalogue_views);
        Intent play = started(a, ExoBookListeningActivity.class);
        assertEquals("https://static.shop.example/audio/1.mp3", play.getStringExtra("listen_audio"));
        tap(a.findViewById(R.id.add_bookshelf));
        assertTrue(sent("listen/dellShelf").contains("401"));
        await(a, "加入书架");
        tap(a.findViewById(R.id.item_tab_views02));
        tapRow(a, "林小书", R.id.like_num_tv);
        assertTrue(sent("listen/cLike").contains("180"));
        BackendStandIn.REQUESTS.clear();
        a.getListData(false, 1); // more comments: the page after the first
        assertTrue(sent("listen/comment").contains("page=2"));
        tap(a.findViewById(R.id.send_remark_layout));
        View input = ((CommentInputDialog) a.getSupportFragmentManager().findFragmentByTag("CommentDialog")).getView();
        tap(input.findViewById(R.id.ci_send)); // empty: refused, nothing sent
        assertTrue(BackendStandIn.REQUESTS.stream().noneMatch(r -> r.startsWith("listen/add_comment")));
        ((EditText) input.findViewById(R.id.ci_input)).setText("声音很好听");
        tap(input.findViewById(R.id.ci_send));
        assertTrue(sent("listen/add_comment").contains("content=声音很好听"));
    }

    /** The player keeps the free chapters only: next, next (none left), previous; the JZVideo variant plays the same book; the demo player (by its Intent) pauses on next and plays on its button. */
    @Test
    public void play() throws Exception {
        ExoBookListeningActivity a = open(ExoBookListeningActivity.class, new Intent().putExtra("listen_position", 0)
                .putExtra("listen_title", "第一回 甄士隐梦幻识通灵").putExtra("listen_audio", "https://static.shop.example/audio/1.mp3")
                .putExtra("listen_books_id", "401"));
        sent("listen/chapter");
        await(a, "曹雪芹");
        AppStart.waitFor(() -> false, 1000); // the chapter list answers after the detail
        TextView title = a.findViewById(R.id.title_tv_listening);
        tap(a.findViewById(R.id.next_btn));
        assertEquals("第二回 贾夫人仙逝扬州城", title.getText().toString());
        tap(a.findViewById(R.id.next_btn));
        assertEquals("第二回 贾夫人仙逝扬州城", title.getText().toString());
        tap(a.findViewById(R.id.previous_btn));
        assertEquals("第一回 甄士隐梦幻识通灵", title.getText().toString());
        NBookListeningActivity n = open(NBookListeningActivity.class, a.getIntent());
        surface();
        await(n, "曹雪芹");
        assertEquals("红楼梦", ((TextView) n.findViewById(R.id.title_tv_listening)).getText().toString());
        Mp3PlayerDetailsActivity m = open(Mp3PlayerDetailsActivity.class, new Intent());
        Player p = ((MyStyledPlayerView) m.findViewById(R.id.player_view)).getPlayer();
        assertEquals("https://www.ytmp3.cn/down/77947.mp3", p.getCurrentMediaItem().localConfiguration.uri.toString());
        tap(m.findViewById(R.id.play_down));
        assertFalse(p.getPlayWhenReady());
        tap(m.findViewById(R.id.play_checkbox));
        assertTrue(p.getPlayWhenReady());
    }

    /** The bookcase tab lists books/bookshelf's listen books (type 0), each opening its own catalogue, or its e-books (type 1); its search sends the keywords and lists what holds them. */
    @Test
    public void bookcase() throws Exception {
        BooKMainTabActivity a = open(BooKMainTabActivity.class, new Intent());
        tap(a.findViewById(R.id.main_radio3));
        BookcaseTabFragment shelf = (BookcaseTabFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BookcaseTabFragment).findFirst().get();
        tap(a, "水浒传（有声书）");
        assertFalse(texts(shelf.getView(), new ArrayList<>()).contains("三体（全三册）"));
        NListenBookDetailCatalogueActivity c = open(NListenBookDetailCatalogueActivity.class, started(a, NListenBookDetailCatalogueActivity.class));
        assertEquals("403", c.getIntent().getStringExtra("normal_params"));
        await(c, "水浒传");
        shelf.setBook_tab(1); // the 电子书 tab, whose selection the fragment leaves unhandled; reloaded as after a shelf change
        EventBus.getDefault().post(new AddShelfEvent());
        await(a, "三体（全三册）");
        assertFalse(texts(shelf.getView(), new ArrayList<>()).contains("水浒传（有声书）"));
        tap(a.findViewById(R.id.base_title_right_tv));
        BookcaseListActivity s = open(BookcaseListActivity.class, started(a, BookcaseListActivity.class));
        await(s, "三体（全三册）"); // its first page, with no word yet
        BackendStandIn.REQUESTS.clear();
        search(s, "小王子");
        assertTrue(sent("books/bookshelf"), sent("books/bookshelf").startsWith("books/bookshelf?type=1&keywords=小王子"));
        AppStart.waitFor(() -> !shown(s).contains("三体（全三册）"), 30000);
        assertTrue(shown(s).toString(), shown(s).contains("小王子（中英双语）") && !shown(s).contains("三体（全三册）"));
    }

    /** Types the word into the screen's search field and searches. */
    static void search(Activity a, String word) throws Exception {
        EditText et = a.findViewById(R.id.base_search_et);
        et.setText(word);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.waitFor(() -> BackendStandIn.REQUESTS.stream().anyMatch(r -> r.contains("keyword") && r.contains(word)), 30000);
    }

    /** The older flow: the e-book home's 教育考试 → its category's list → 西游记's guided edition ("试听2个章节"); a chapter's 查看, or a second one's mark, opens the listening screen on it, whose own chapter list moves on to a third. */
    @Test
    public void olderFlow() throws Exception {
        HWListenBookActivity hw = open(HWListenBookActivity.class, new Intent());
        tap(hw.findViewById(R.id.view_more01));
        started(hw, ListenBookListActivity.class);
        BooKMainTabActivity a = open(BooKMainTabActivity.class, new Intent());
        tap(a.findViewById(R.id.main_radio1));
        View ebook = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EBookHomeFragment).findFirst().get().getView();
        AppStart.waitFor(() -> find(ebook, "教育考试") != null, 30000);
        View nav = find(ebook, "教育考试");
        while (!nav.hasOnClickListeners()) nav = (View) nav.getParent();
        tap(nav);
        Intent category = started(a, ListenBookListActivity.class);
        assertEquals("531", category.getStringExtra("normal_params")); // the entry's own category
        ListenBookListActivity list = open(ListenBookListActivity.class, category);
        tapRow(list, "西游记", R.id.item_parent_view);
        ListenBookDetailActivity d = open(ListenBookDetailActivity.class, started(list, ListenBookDetailActivity.class));
        assertEquals("405", d.getIntent().getStringExtra("normal_params"));
        await(d, "试听2个章节");
        await(d, "西游记");
        tapRow(d, "第一集 花果山", R.id.item_parent_view);
        listening(d, 0, "第一集 花果山", "https://static.shop.example/audio/2.mp3");
        tapRow(d, "第二集 水帘洞", R.id.head_img);
        Activity l = listening(d, 1, "第二集 水帘洞", "https://static.shop.example/audio/1.mp3");
        tapRow(l, "第三集 取经路上", R.id.item_parent_view); // the listening screen's own chapter list moves it on
        playing(l, "第三集 取经路上", "https://static.shop.example/audio/3.mp3");
    }

    /** The listening screen the detail started: on the chapter tapped, of the detail's book, its title shown and its audio set up. */
    static Activity listening(Activity d, int position, String title, String audio) throws Exception {
        Intent i = started(d, ListenBookDetailListeningActivity.class);
        assertEquals(position, i.getIntExtra("listen_position", -1));
        assertEquals("405", i.getStringExtra("listen_books_id"));
        Activity l = open(ListenBookDetailListeningActivity.class, i);
        playing(l, title, audio);
        return l;
    }

    /** The listening screen shows the chapter's title and has handed its audio to the player. */
    static void playing(Activity l, String title, String audio) throws Exception {
        TextView shown = l.findViewById(R.id.title_tv_listening);
        AppStart.waitFor(() -> title.equals(shown.getText().toString()), 30000);
        assertEquals(title, shown.getText().toString());
        surface();
        assertEquals(audio, ((Jzvd) l.findViewById(R.id.standard_mp3)).jzDataSource.getCurrentUrl().toString());
    }
}
