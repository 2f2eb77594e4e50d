/*
 * Binds the "listen/confirm_order" inlet to a listen_books_id field and maps the reply onto
 * ListenOrderResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ListenOrderResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/confirm_order")
public class ListenConfirmOrderPost extends BaseAsyPost<ListenOrderResult> {
    /**
     * This stays null until the caller assigns it.
     */
    public String listen_books_id;

    public ListenConfirmOrderPost(AsyCallBack<ListenOrderResult> back) {
        super(back);
    }

    @Override
    protected ListenOrderResult parser(JSONObject json) throws Exception {
        // Base-class parsing runs outside the try, so only the mapping step below can fall back to
        // null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), ListenOrderResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
