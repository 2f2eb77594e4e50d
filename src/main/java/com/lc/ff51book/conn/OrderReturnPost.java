/*
 * Reports how the goods of an accepted return go back, by express or to a pick-up point, and maps
 * the answer into an Info; a mapping failure gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sends back the goods of an accepted return: by express (return_type 1) or to a pick-up point (2).
 */
@HttpInlet(Conn.ORDER_RETURN)
public class OrderReturnPost extends BaseAsyPost<Info> {

    /**
     * Names the refund record rather than the order goods, unlike the refund application and
     * revoke requests.
     */
    public String order_goods_refund_id;
    /**
     * Kept as a String holding "1" or "2".
     */
    public String return_type;
    public String express_name;
    public String express_value;
    public String express_number;
    public String take_id;
    public String phone;
    public String return_reason;
    public String return_multiple_file;

    public OrderReturnPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // Exceptions from the mapping are printed only; null then reaches the callback.
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
