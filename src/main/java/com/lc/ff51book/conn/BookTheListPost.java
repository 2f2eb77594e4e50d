/*
 * Parses one page of the book list for a category and subcategory into an Info that holds BookBean
 * entries and the paging numbers. The caller sets books_type_id, goods_classify_id and page.
 * parser returns null when the response code is non-zero.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.book.bean.BookBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 图书列表-根据类型获取列表
 */
@HttpInlet("books/book_list_list")
public class BookTheListPost extends BaseAsyPost<BookTheListPost.Info> {

    public String books_type_id;
    public String goods_classify_id;
    public int page;

    public BookTheListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        if (jsonObject.optInt("code") == 0) {
            Info info = new Info();
            JSONObject object = jsonObject.optJSONObject("result");
            JSONObject jsonObject1 = object.optJSONObject("result");
            // Without the inner result object, the Info comes back with no books and both page
            // numbers at 0.
            if (jsonObject1 != null) {
                // Missing page fields default to 1, so a response without paging reads as a single
                // page (current 1, last 1).
                info.current_page = jsonObject1.optInt("current_page", 1);
                info.last_page = jsonObject1.optInt("last_page", 1);
                JSONArray array = jsonObject1.optJSONArray("data");
                if (array != null)
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object1 = array.optJSONObject(i);
                        BookBean bean = new BookBean();
                        bean.id = object1.optString("goods_id");
                        bean.name = object1.optString("goods_name");
                        bean.pic_url = object1.optString("file");
                        // author and publishing hold the author_id and publisher_id values, not
                        // display names.
                        bean.author = object1.optString("author_id");
                        bean.publishing = object1.optString("publisher_id");
                        bean.price = object1.optString("shop_price");
                        info.eBookBeans.add(bean);
                    }
            }
            return info;
        }
        return null;
    }

    /**
     * Result holder; eBookBeans starts empty and is filled in response order.
     */
    public static class Info {
        public List<BookBean> eBookBeans = new ArrayList<>();
        public int current_page;
        public int last_page;
    }

}
