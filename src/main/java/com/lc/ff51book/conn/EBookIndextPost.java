/*
 * Parses the books/index response into an Info that holds the book home page sections: banners,
 * navigation entries, recommendation groups, a featured book-list block and recommended book
 * lists. parser returns null when code is not 0. When result is absent, it returns an Info whose
 * lists are empty. Each section is read from its own key and skipped when that key is missing.
 * Recommendation groups are appended in response order, with the popularity group before the
 * category groups.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.ebook.bean.BookHomeFastBean;
import com.lc.ff51book.ebook.bean.BookListBean;
import com.lc.ff51book.ebook.bean.BookRecommendBean;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 书籍首页
 */
@HttpInlet(value = "books/index")
public class EBookIndextPost extends BaseAsyPost<EBookIndextPost.Info> {

    public EBookIndextPost(AsyCallBack<EBookIndextPost.Info> back) {
        super(back);
    }

    /**
     * The jsonArray variable is reused for each section in turn, and each assignment replaces the
     * previous array.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Only code 0 yields an Info; any other code returns null.
        if (t.optInt("code") == 0) {
            Info info = new Info();
            JSONObject resultJSO = t.optJSONObject("result");
            // A missing result still returns the empty Info created above, not null.
            if (resultJSO != null) {
                JSONArray jsonArray = resultJSO.optJSONArray("banner");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        BookBannerBean bean = new BookBannerBean();
                        bean.adv_id = jsonObject.optString("adv_id");
                        bean.title = jsonObject.optString("title");
                        bean.type = jsonObject.optString("type");
                        bean.content = jsonObject.optString("content");
                        bean.file = jsonObject.optString("file");
                        info.banners.add(bean);
                    }
                }
                jsonArray = resultJSO.optJSONArray("nav");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        BookHomeFastBean bean = new BookHomeFastBean();
                        bean.name = jsonObject.optString("title");
                        bean.pic_url = jsonObject.optString("img");
                        info.bookHomeFastBeans.add(bean);
                    }
                }
                // The popularity group is added only when it has at least one book, and all its
                // books are marked isTry. Because it is handled before books_type, it becomes the
                // first recommendation group.
                jsonArray = resultJSO.optJSONArray("popularity");
                if (jsonArray != null && jsonArray.length() > 0) {
                    BookRecommendBean beanR = new BookRecommendBean();
                    beanR.title = "主编推荐";
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        EBookBean bean = new EBookBean();
                        bean.id = jsonObject.optString("goods_id");
                        bean.name = jsonObject.optString("goods_name");
                        bean.isTry = true;
                        bean.pic_url = jsonObject.optString("file");
                        beanR.list.add(bean);
                    }
                    info.bookRecommendBeans.add(beanR);
                }
                // Each books_type entry becomes its own group, titled by the category and with id
                // set to the category id. A category without booksList is still added, with an
                // empty list.
                jsonArray = resultJSO.optJSONArray("books_type");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        BookRecommendBean beanR = new BookRecommendBean();
                        beanR.title = jsonObject.optString("title");
                        beanR.id = jsonObject.optString("goods_classify_id");

                        JSONArray jsonArray1 = jsonObject.optJSONArray("booksList");
                        if (jsonArray1 != null) {
                            for (int i1 = 0; i1 < jsonArray1.length(); i1++) {
                                JSONObject jsonObject1 = jsonArray1.optJSONObject(i1);
                                EBookBean bookBean = new EBookBean();
                                bookBean.id = jsonObject1.optString("goods_id");
                                bookBean.name = jsonObject1.optString("goods_name");
                                bookBean.pic_url = jsonObject1.optString("file");
                                beanR.list.add(bookBean);
                            }
                        }
                        info.bookRecommendBeans.add(beanR);
                    }
                }
                // This fills the pre-built bookListBean. Its title is set only when there is at
                // least one book list, so an empty response leaves the block untitled.
                jsonArray = resultJSO.optJSONArray("fine_book_list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    info.bookListBean.title = "精选书单";
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        BookListBean.BookList bookList = new BookListBean.BookList();
                        bookList.book_list_id = jsonObject.optString("book_list_id");
                        bookList.title = jsonObject.optString("book_list_title");
                        bookList.pic_url = jsonObject.optString("book_list_file");
                        bookList.bg_url = jsonObject.optString("background_img");
                        info.bookListBean.list.add(bookList);
                    }
                }
                // Each recommended book list becomes an EBookBean whose id is the book list id and
                // whose note is the list title. Name, picture, description and isTry come from the
                // nested book object, and only when that object exists.
                jsonArray = resultJSO.optJSONArray("recommend_book_list");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        EBookBean bookBean = new EBookBean();
                        bookBean.note = jsonObject.optString("book_list_title");
                        bookBean.id = jsonObject.optString("book_list_id");

                        JSONObject bookJsonObject = jsonObject.optJSONObject("book");
                        if (bookJsonObject != null) {
                            bookBean.name = bookJsonObject.optString("goods_name");
                            bookBean.pic_url = bookJsonObject.optString("file");
                            bookBean.content = bookJsonObject.optString("describe");
                            bookBean.isTry = true;//默认是可以试读的
                        }
                        info.eBookBeans.add(bookBean);
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Every field is created along with the Info, so consumers get empty collections rather than
     * null for sections the response lacks.
     */
    public static class Info {
        public List<BookBannerBean> banners = new ArrayList<>();//banner 数据
        public List<BookHomeFastBean> bookHomeFastBeans = new ArrayList<>();//导航入口
        public List<BookRecommendBean> bookRecommendBeans = new ArrayList<>();//书籍推荐分组
        public BookListBean bookListBean = new BookListBean();//精选书单
        public List<EBookBean> eBookBeans = new ArrayList<>();//推荐书单中的书籍
    }
}
