/*
 * Fetches the price, stock, image and flags of a goods item for a chosen attribute combination and
 * fills an Info. A non-zero code or a missing result returns null, so a non-null Info always has
 * code 0. message and TOAST both receive the server message.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：获取商品信息
 */
@HttpInlet("goods/attr_find")
public class GetPriceAndImagePost extends BaseAsyPost<GetPriceAndImagePost.Info> {

    public String goods_id;
    public String goods_attr;
    public String type;


    public GetPriceAndImagePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject content) throws Exception {
        super.parser(content);
        Info info = new Info();
        // The chained assignment stores the same message string in both TOAST and info.message.
        TOAST = info.message = content.optString("message");
        info.code = content.optInt("code");
        JSONObject jsonObject = content.optJSONObject("result");
        if (info.code == 0 && jsonObject != null) {
            // attr_shop_price is parsed with Float.valueOf, so it must be numeric text such as
            // "12.50"; any other text throws out of parser.
            info.shopPrice = Float.valueOf(jsonObject.optString("attr_shop_price"));
            info.groupPrice = jsonObject.optString("attr_group_price");
            info.cutPrice = jsonObject.optString("attr_cut_price");
            info.limitPrice = jsonObject.optString("attr_time_limit_price");
            info.goodsNumber = jsonObject.optInt("attr_goods_number");
            info.attrFile = jsonObject.optString("attr_file");
            info.image = jsonObject.optString("attr_file_img");
            info.products_id = jsonObject.optString("products_id");
            info.is_vip = jsonObject.optString("is_vip");
            info.attr_status = jsonObject.optInt("attr_status");
            // discount is read from the top-level response rather than from result, and defaults
            // to 0 when absent.
            info.discount = content.optInt("discount");
        } else {
            return null;
        }
        return info;
    }

    /**
     * Info is an inner, non-static class, created only through an instance of this post.
     */
    public class Info {
        public int code;
        public String message;
        public float shopPrice;
        public String groupPrice;
        public String cutPrice;
        public String limitPrice;
        public int goodsNumber;
        public String attrFile;
        public String image;
        public String products_id;
        public String is_vip;
        public int attr_status;
        public int discount;
    }
}
