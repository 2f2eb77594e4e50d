/*
 * The response JSON is mapped as a whole onto Info. A mapping failure is only printed and parser
 * returns null instead of throwing, so callers must expect a null result.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Changes the pay password: the old one and the new one.
 */
@HttpInlet(Conn.CHANGE_PAY_PSW)
public class ChangePayPswPost extends BaseAsyPost<Info> {

    public String old_password;
    public String pay_password;

    public ChangePayPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
