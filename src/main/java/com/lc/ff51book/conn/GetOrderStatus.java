/*
 * Queries an order's payment state by number and price and converts the response into
 * BaseDataResult with Gson. type defaults to "1". TOAST is set from the message first. Gson
 * exceptions are not caught here, so they propagate out of parser.
 */
package com.lc.ff51book.conn;

import com.google.gson.Gson;
import com.lc.ff51book.entity.BaseDataResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：查询订单的支付状态
 */
@HttpInlet("order/getOrderState")
public class GetOrderStatus extends BaseAsyPost<BaseDataResult> {

    public String number;
    public String price;
    public String type = "1";

    public GetOrderStatus(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject content) throws Exception {
        TOAST = content.optString("message");
        return new Gson().fromJson(content.toString(), BaseDataResult.class);
    }
}
