/*
 * Opens one book at a chosen chapter and fetches each chapter's text on demand. startAct passes
 * the title, id, chapter index and chapter list as intent extras, and onCreate looks up that
 * chapter's id and requests its content. The first response creates the Book and adds
 * EBookReadingFragment. Later responses fill the new chapter into the same Book and hand it to the
 * fragment. EbookItem events from the bus move pos back or forward and trigger the next fetch.
 */
package com.lc.ff51book.ebook.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.BaseActivity;
import com.lc.ff51book.conn.EBookContentsPost;
import com.lc.ff51book.ebook.bean.EBookContentsBean;
import com.lc.ff51book.ebook.bean.EBookTablesBean;
import com.lc.ff51book.ebook.fragment.EBookReadingFragment;
import com.lc.ff51book.eventbus.EbookItem;
import com.lc.ff51book.read.model.Book;
import com.zcx.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EBookReadActivity extends BaseActivity {
    /**
     * Index into list for the chapter being read; each chapter id is taken from list at this
     * index.
     */
    private int pos = 0;
    private String books_chapter_id;//章节id
    private String book_id;//书籍id
    private String book_title;//书籍标题
    private List<EBookTablesBean> list;//章节目录

    private EBookContentsPost eBookContentsPost = new EBookContentsPost(new AsyCallBack<EBookContentsBean>() {
        @Override
        public void onSuccess(String toast, int type, EBookContentsBean ebookContentsBean) throws Exception {
            super.onSuccess(toast, type, ebookContentsBean);
            initBook(ebookContentsBean);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    Book book;
    EBookReadingFragment readingFragment;

    private void initBook(EBookContentsBean bean) {
        // book doubles as a first-load flag: the fragment is created once, and later chapters
        // reuse both it and the Book.
        if (book == null) {
            book = new Book(book_title, list);
            book.setBookContent(pos, bean.body);
            // book_id must be a decimal integer string, or parseInt throws NumberFormatException.
            readingFragment = EBookReadingFragment.newInstance(Integer.parseInt(book_id), book, pos);
            getSupportFragmentManager().beginTransaction().add(R.id.content_fg, readingFragment).show(readingFragment).commit();
        } else {
            book.setBookContent(pos, bean.body);
            readingFragment.newChapters(pos, book);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_read);
        EventBus.getDefault().register(this);
        book_title = getIntent().getStringExtra("book_title");
        book_id = getIntent().getStringExtra("book_id");
        pos = getIntent().getIntExtra("pos", 0);
        list = (List<EBookTablesBean>) getIntent().getSerializableExtra("list");
        // With a null or empty chapter list, nothing is requested and no fragment is added.
        if (list != null && list.size() > 0) {
            books_chapter_id = list.get(pos).id;
            initData();
        }
    }

    private void initData() {
        eBookContentsPost.books_chapter_id = books_chapter_id;
        eBookContentsPost.goods_id = book_id;
        eBookContentsPost.execute(true);
    }

    public static void startAct(Context context, String book_title, String book_id, int pos, List<EBookTablesBean> list) {
        // The list travels as a Serializable extra, so the caller's List implementation must be
        // serializable for the cast to succeed.
        context.startActivity(new Intent(context, EBookReadActivity.class).putExtra("book_title", book_title).putExtra("book_id", book_id).putExtra("pos", pos).putExtra("list", (Serializable) list));
    }

    /**
     * 滚动到上一章或下一章回调
     *
     * @param item type：1表示上一章；2表示下一章
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EbookItem item) {
        // Only types 1 and 2 change pos; any other type fetches the current chapter again.
        if (item.type == 1)
            pos--;
        if (item.type == 2)
            pos++;
        books_chapter_id = list.get(pos).id;
        initData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
