/*
 * Asks for the refundable amount of one order goods and maps the whole answer into a
 * RefundMoneyResult; a parse failure leaves the caller with null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.RefundMoneyResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The most that can be refunded for an order goods, and the freight in it.
 */
@HttpInlet(Conn.ORDER_REFUND_MONEY)
public class OrderRefundMoneyPost extends BaseAsyPost<RefundMoneyResult> {

    /**
     * The order goods the refund amount is asked for.
     */
    public String order_goods_id;

    public OrderRefundMoneyPost(AsyCallBack<RefundMoneyResult> back) {
        super(back);
    }

    @Override
    protected RefundMoneyResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // The whole answer, code included, is mapped onto RefundMoneyResult; any exception is
            // printed and the method falls through to return null.
            return JsonUtil.parseJsonToBean(jsonObject.toString(), RefundMoneyResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
