/*
 * Looks up, by the trade number of a payment, which group-buy or cut activity the order belongs
 * to, and maps the answer into a GroupAttachId; a mapping failure gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.GroupAttachId;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The group-buy or cut activity a paid order belongs to.
 */
@HttpInlet(Conn.PAY_GET_GROUP_ATTACHID)
public class PayGroupAttachIdPost extends BaseAsyPost<GroupAttachId> {

    /**
     * The trade number of the payment the activity is looked up for.
     */
    public String out_trade_no;

    public PayGroupAttachIdPost(AsyCallBack<GroupAttachId> back) {
        super(back);
    }

    @Override
    protected GroupAttachId parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // On any exception the trace is printed and null is returned instead.
            return JsonUtil.parseJsonToBean(jsonObject.toString(), GroupAttachId.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
