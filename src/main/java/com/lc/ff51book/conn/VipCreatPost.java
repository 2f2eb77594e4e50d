/*
 * Requests a VIP order for the chosen vip_rank_id on behalf of the stored member, and parses the
 * reply's result object into an order number, an order id, a total price and a pay-password flag.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vip/confirm")
public class VipCreatPost extends BaseAsyPost<VipCreatPost.Info> {
    /**
     * Read from preferences when the request object is built, so a member id saved later is not
     * seen by an existing instance.
     */
    public String mid = MyApplication.basePreferences.readMemberId();
    public String vip_rank_id;


    public VipCreatPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any code other than 0 yields null instead of an Info. A code-0 reply with no result
        // object still yields an Info with empty strings and a flag of 0.
        if (t.optInt("code") == 0) {
            Info info = new Info();
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.order_number = result.optString("order_number");
                info.vip_order_id = result.optString("vip_order_id");
                info.total_price = result.optString("total_price");
                info.has_pay_password = (result.optInt("has_pay_password", 0));
            }
            return info;
        }
        return null;
    }

    public static class Info {
        public String order_number = "";
        public String vip_order_id = "";
        public String total_price = "";
        public int has_pay_password = 0;
    }
}
