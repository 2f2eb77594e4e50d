/*
 * Lists coupons for a goods category and store and returns them in an Info. A non-zero code or a
 * missing result array returns null, so a returned Info always has code 0. Each coupon is tagged
 * with the request's goods_classify_id, because the category in the response entries is not read.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.GoodCouponItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/coupon_list")
public class GoodCouponPost extends BaseAsyPost<GoodCouponPost.Info> {

    public String goods_classify_id;//商品所属分类ID
    public String store_id;//店铺ID


    public GoodCouponPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject content) throws Exception {
        super.parser(content);
        Info info = new Info();
        info.message = content.optString("message");
        TOAST = info.message;
        info.code = content.optInt("code");
        JSONArray array = content.optJSONArray("result");
        if (info.code != 0 || array == null) {
            return null;
        }
        // An empty result array yields an Info with an empty list. get_count is taken from
        // member_coupon_count.
        for (int i1 = 0; i1 < array.length(); i1++) {
            // Coupon is an inner class of GoodCouponItem, so a new GoodCouponItem is created for
            // each coupon.
            GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
            JSONObject object1 = array.optJSONObject(i1);
            coupon.member_state = object1.optString("member_state");
            coupon.coupon_id = object1.optString("coupon_id");
            coupon.actual_price = object1.optString("actual_price");
            coupon.full_subtraction_price = object1.optString("full_subtraction_price");
            coupon.start_time = object1.optString("start_time");
            coupon.end_time = object1.optString("end_time");
            coupon.exchange_num = object1.optInt("exchange_num");
            coupon.get_count = object1.optInt("member_coupon_count");
            coupon.limit_num = object1.optInt("limit_num");
            // Copies the request's category id, which is null if the caller never set it.
            coupon.goods_classify_id = goods_classify_id;
            info.list.add(coupon);
        }
        return info;
    }

    /**
     * Info is an inner, non-static class, created only through an instance of this post.
     */
    public class Info {
        public int code;
        public String message;
        public List<GoodCouponItem.Coupon> list = new ArrayList<>();
    }
}
