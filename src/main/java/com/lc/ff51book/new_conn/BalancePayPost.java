/*
 * Submits an id to balance/exec through the form-style base class and maps the reply into a
 * BalancePayResult, also keeping the server message.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.conn.BaseAsyPostForm;
import com.lc.ff51book.httpresult.BalancePayResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("balance/exec")
public class BalancePayPost extends BaseAsyPostForm<BalancePayResult> {

    public String id = "";

    public BalancePayPost(AsyCallBack<BalancePayResult> callBack) {
        super(callBack);
    }


    @Override
    protected BalancePayResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // The message is captured before mapping, so TOAST holds it even when the bean mapping
        // fails and null is returned; optString gives an empty string if the key is absent.
        TOAST = jo.optString(HttpCodes.MSG);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), BalancePayResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
