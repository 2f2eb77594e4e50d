/*
 * Requests a page of e-books and turns a successful reply into an Info holding the paging numbers
 * and one EBookBean per entry of result.data. parser returns null when code is not 0. A missing
 * result still yields an Info, with an empty list and both page numbers at 0. A missing data array
 * yields an Info with the page numbers but an empty list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.ebook.bean.EBookBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/index")
public class EBookListPost  extends BaseAsyPost<EBookListPost.Info>{

    public String type = "2";
    public String is_book_vip = "0";//0普通电子书1vip电子书
    public String goods_classify_id;
    public int page;

    public EBookListPost(AsyCallBack<EBookListPost.Info> back) {
        super(back);
    }

    @Override
    protected EBookListPost.Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if( o.optInt("code") == 0 ){
            EBookListPost.Info info = new EBookListPost.Info();
            JSONObject resultObj = o.optJSONObject("result");
            if( resultObj != null) {
                // Page numbers fall back to 1 when result lacks the keys, so a single-page reply
                // needs no paging fields.
                info.current_page = resultObj.optInt("current_page", 1);
                info.last_page = resultObj.optInt("last_page", 1);
                JSONArray resultArr = resultObj.optJSONArray("data");
                if (resultArr != null) {
                    for (int i = 0; i < resultArr.length(); i++) {
                        JSONObject b = resultArr.optJSONObject(i);
                        EBookBean bean = new EBookBean();

                        // Keys absent from an entry become empty strings through optString.
                        bean.id = b.optString("goods_id");
                        bean.is_book_vip = b.optString("is_book_vip");
                        bean.name = b.optString("goods_name");
                        bean.pic_url = b.optString("file");
                        // author and publishing receive the raw author_id and publisher_id
                        // strings.
                        bean.author = b.optString("author_id");
                        bean.publishing = b.optString("publisher_id");
                        bean.price = b.optString("shop_price");
                        bean.store_id = b.optString("store_id");
                        bean.cart_file = b.optString("cart_file");

                        info.eBookBeans.add(bean);
                    }
                }
            }
            return info;
        }
        return null;
    }

    //电子书单
    public static class Info {
        public int current_page;//当前页数
        public int last_page;//总页数
        public List<EBookBean> eBookBeans = new ArrayList<>();
    }


}
