/*
 * Sends a refund or return-with-refund application for one order goods and maps the answer into an
 * Info, or null when that mapping throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Applies for a refund (type 1) or a return with refund (type 2) of an order goods.
 */
@HttpInlet(Conn.ORDER_RETURN_REFUND)
public class OrderRefundReturnPost extends BaseAsyPost<Info> {

    public String order_goods_id;
    /**
     * Kept as a String: "1" for a refund only, "2" for a return with refund.
     */
    public String type;
    public String reason;
    /**
     * The amount is kept as text, exactly as the caller sets it.
     */
    public String refund_amount;
    public String is_get_goods;
    public String multiple_file;

    public OrderRefundReturnPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // Any exception from the mapping is printed and swallowed, so the caller must handle a
            // null Info.
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
