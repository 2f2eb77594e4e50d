/*
 * Request for a page of books from the group index. On code 0 it maps each "data" item of the
 * result into a BookBean flagged isTuan and returns it with the page counters; any other code
 * returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.book.bean.BookBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("group/index")
public class BookGroupListPost extends BaseAsyPost<BookGroupListPost.Info> {
    public int page;
    public String group_classify_id;
    public String is_best = "";
    public String keywords = "";

    public BookGroupListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);
        int code = response.optInt("code");
        if (code == 0) {
            Info info = new Info();
            JSONObject data = response.optJSONObject("result");
            if (data != null) {
                // Both counters default to 1 when their keys are absent. If "result" itself is
                // missing, they keep the Info defaults of 0.
                info.current_page = data.optInt("current_page", 1);
                info.last_page = data.optInt("last_page", 1);
                JSONArray array = data.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        BookBean eBookBean = new BookBean();
                        JSONObject itemObj = array.optJSONObject(i);
                        eBookBean.is_group = itemObj.optString("is_group");
                        eBookBean.id = itemObj.optString("goods_id");
                        eBookBean.name = itemObj.optString("goods_name");
                        // The cover comes from "file", and author and publisher come from the
                        // *_name keys. old_money takes group_price, and numbs takes group_num.
                        eBookBean.pic_url = itemObj.optString("file");
                        eBookBean.author = itemObj.optString("author_name");
                        eBookBean.publishing = itemObj.optString("publisher_name");
                        eBookBean.price = itemObj.optString("shop_price");
                        eBookBean.old_money = itemObj.optString("group_price");
                        eBookBean.numbs = itemObj.optString("group_num");
                        // Every item from this endpoint is marked isTuan, whatever its is_group
                        // value.
                        eBookBean.isTuan = true;
                        info.eBookBeans.add(eBookBean);
                    }
                }
            }
            return info;
        }
        return null;
    }

    public static class Info {
        public int current_page;
        public int last_page;
        /**
         * Starts empty, so a zero-code response without data yields an empty list rather than
         * null.
         */
        public List<BookBean> eBookBeans = new ArrayList<>();
    }
}
