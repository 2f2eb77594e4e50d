/*
 * Requests one page of bank cards, starting at page 1, and maps the reply to BankCardResult
 * through JsonUtil. A mapping failure prints a trace and returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.BankCardResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("card/index")
public class BankCardListPost extends BaseAsyPost<BankCardResult> {
    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> back) {
        super(back);
    }


    @Override
    protected BankCardResult parser(JSONObject object) throws Exception {
        // Sets the toast text and starts re-login for codes -200 or -201 before the mapping runs.
        super.parser(object);
        try {
            BankCardResult bankCardResult = JsonUtil.parseJsonToBean(object.toString(), BankCardResult.class);
            return bankCardResult;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
