/*
 * Posts an order number and a pay password for a redemption payment and maps the reply to Info
 * through JsonUtil. If the mapping throws, it returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/redemption_money")
public class BalancePayIntGoodPost extends BaseAsyPost<Info> {

    public String order_number;
    public String pay_pass;


    public BalancePayIntGoodPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            Info infoBean = JsonUtil.parseJsonToBean(object.toString(), Info.class);
            return infoBean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
