/*
 * Claims a coupon by coupon_id and maps the reply onto the shared Info entity. It returns null if
 * mapping throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//优惠券领取
@HttpInlet("member_coupon/exchange")
public class ExchangeCouponPost extends BaseAsyPost<Info>{
    public ExchangeCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    public String coupon_id;
    /**
     * goods_classify_id and store_id default to empty strings, while coupon_id stays null until
     * set.
     */
    public String goods_classify_id = "";
    public String store_id = "";
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

}
}
