/*
 * Request for one page of goods. The parser copies the message into the toast and, on code 0,
 * returns an Info with the page counters and one BookBean per data item. Any other code returns
 * null, even though the message and code were already read.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.book.bean.BookBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/index")
public class BookListPost extends BaseAsyPost<BookListPost.Info> {

    /**
     * Filter and paging fields default to empty strings, with the two distributor flags at "0" and
     * page and type at 1; the parser never reads them.
     */
    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public boolean isForm;
    public String freight_status = "";
    public String is_freight = "";

    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price ="";
    public String is_distributor ="0";
    public String is_distribution ="0";

    public int page = 1;
    public int type = 1;


    public BookListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);
        Info info = new Info();
        // TOAST is set from the message for every code, including failures.
        TOAST = info.message =response.optString("message");
        info.code = response.optInt("code");
        if (info.code == 0) {
            JSONObject obj = response.optJSONObject("result");
            if (obj != null) {
                // The counters use optInt with no fallback, so absent keys give 0, unlike the
                // group listing, which defaults to 1.
                info.last_page = obj.optInt("last_page");
                info.per_page = obj.optInt("per_page");
                info.current_page = obj.optInt("current_page");
                JSONArray data = obj.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject dataObject = data.optJSONObject(i);
                        BookBean bean = new BookBean();
                        bean.id = dataObject.optString("goods_id");
                        bean.name = dataObject.optString("goods_name");
                        bean.price = dataObject.optString("shop_price");
                        bean.pic_url = dataObject.optString("file");
                        // author and publishing hold the author_id and publisher_id values.
                        bean.publishing = dataObject.optString("publisher_id");
                        bean.author = dataObject.optString("author_id");
                        info.list.add(bean);
                    }
                }
            }

            return info;
        }
        return null;
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * discount is never filled by this parser and stays 0.
         */
        public int discount;
        public int current_page;
        public int per_page;
        public int last_page;
        public List<BookBean> list = new ArrayList<>();
    }
}
