/*
 * Paged message-list request for one user and one type. The reply is mapped as a whole onto
 * MessageList, and null is returned if that mapping throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.httpresult.MessageList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("message/index")
public class MsgListPost extends BaseAsyPost<MessageList> {
    public String mid;//用户id
    public String type;//类型
    public int page;//页数
    public MsgListPost(AsyCallBack<MessageList> back) {
        super(back);
        // mid is read once from stored preferences at construction, so a later change in the
        // stored id does not reach a request that is already built.
        mid= MyApplication.basePreferences.readUid();
    }

    @Override
    protected MessageList parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), MessageList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
