/*
 * Fetches one bargain by cut_activity_id and copies fields from result by hand into Info. The two
 * price strings are copied directly, and the goods fields go into a GoodItem under different keys.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One bargain of the member: its goods, how much is cut so far and how much is left to cut.
 */
@HttpInlet(Conn.CUT_DETAILS)
public class CutDetailsPost extends BaseAsyPost<CutDetailsPost.Info> {

    public String cut_activity_id;

    public CutDetailsPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        /**
         * Created together with the Info, so good is never null even when its fields are blank.
         */
        public GoodItem good = new GoodItem();
        public String cut_price;
        public String surplus_price;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        // Either a non-zero code or a missing result object gives null, not an empty Info.
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.cut_price = result.optString("cut_price");
        info.surplus_price = result.optString("surplus_price");
        // Response keys differ from GoodItem's: goods_name becomes title and file becomes
        // thumb_img.
        info.good.id = result.optString("goods_id");
        info.good.title = result.optString("goods_name");
        info.good.thumb_img = result.optString("file");
        info.good.attr = result.optString("goods_attr");
        info.good.shop_price = result.optString("shop_price");
        return info;
    }
}
