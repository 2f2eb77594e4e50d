/*
 * Parses the index/coupon_list reply into an Info that carries code, message and content; when the
 * code is 0 it also lists the coupons and sums their actual prices. Any other code returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.recycler.BaseArrayList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/coupon_list")
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        // TOAST is assigned before the code check, so it holds the server message even when parser
        // returns null.
        TOAST = info.message;
        info.code = jsonObject.optInt("code");
        info.content = jsonObject.optString("content");
        if (info.code == 0) {
            JSONArray result = jsonObject.optJSONArray("result");
            // money sums actual_price over all coupons, so prices 5 and 10.5 give 15.5; a missing
            // result array leaves it at 0.
            float money = 0;
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject object = result.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.title = "全品类";
                    goodItem.price = object.optString("actual_price");
                    goodItem.shop_price = object.optString("full_subtraction_price");
                    // An empty or non-numeric actual_price makes Float.valueOf throw
                    // NumberFormatException out of parser.
                    money += Float.valueOf(goodItem.price);
                    // The second argument is true only for the last coupon in the array.
                    info.baseArrayList.add(goodItem, i == result.length() - 1);
                }
            }
            info.money = money;
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public float money;
        public String content;
        public BaseArrayList baseArrayList = new BaseArrayList();
    }

}
