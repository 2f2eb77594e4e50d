/*
 * Fetches the invoice-title history and converts the response directly into BillHistoryBean with
 * Gson. It sets no request fields, and Gson exceptions propagate out of parser.
 */
package com.lc.ff51book.conn;

import com.google.gson.Gson;
import com.lc.ff51book.entity.BillHistoryBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：获取发票抬头记录
 */
@HttpInlet("invoice_explain/getRiseHistory")
public class GetRiseHistory extends BaseAsyPost<BillHistoryBean> {

    public GetRiseHistory(AsyCallBack<BillHistoryBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BillHistoryBean parser(JSONObject content) throws Exception {
        return new Gson().fromJson(content.toString(), BillHistoryBean.class);
    }
}
