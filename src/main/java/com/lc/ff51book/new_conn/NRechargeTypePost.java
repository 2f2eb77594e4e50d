/*
 * Binds the "pay/recharge" inlet to a type field and maps the reply onto NRechargeTypeResult, also
 * copying the reply's message into the inherited TOAST.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.NRechargeTypeResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 充值方式列表
 */
@HttpInlet("pay/recharge")
public class NRechargeTypePost extends BaseAsyPost<NRechargeTypeResult> {
    /**
     * It defaults to 1 unless the caller changes it.
     */
    public int type = 1;

    public NRechargeTypePost(AsyCallBack<NRechargeTypeResult> back) {
        super(back);
    }

    @Override
    protected NRechargeTypeResult parser(JSONObject json) throws Exception {
        super.parser(json);
        // This is set after the base parsing and before the mapping, so TOAST holds the message
        // even when the mapping fails and null is returned. optString gives an empty string if the
        // key is absent.
        TOAST = json.optString(HttpCodes.MSG);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), NRechargeTypeResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
