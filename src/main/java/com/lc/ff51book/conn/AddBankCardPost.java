/*
 * Request for the card/create endpoint holding bank name, card owner and card number; the reply is
 * parsed into BaseDataResult.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("card/create")
public class AddBankCardPost extends BaseAsyPost<BaseDataResult> {

    public String card_bank_name;

    public String card_bank_owner;
    public String card_number;

    public AddBankCardPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject t) throws Exception {
        // Exceptions from super.parser propagate, while a failed conversion is printed and returns
        // null to the callback.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
