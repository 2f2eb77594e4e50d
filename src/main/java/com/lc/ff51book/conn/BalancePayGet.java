/*
 * Builds a balance payment request from a pay type ("1" by default), an order trade number, a vip
 * rank ("0" by default) and the pay password. It extends the POST base and maps the reply to Info.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("balance/exec")
public class BalancePayGet extends BaseAsyPost<Info> {


    public String case_pay_type = "1";

    public String out_trade_no = "";

    public String vip_rank = "0";

    public String pay_password;


    public BalancePayGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // A mapping failure prints a stack trace and yields null, so callers must cope with a null
        // Info.
        try {
            Info cartListBean = JsonUtil.parseJsonToBean(object.toString(), Info.class);
            return cartListBean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
