/*
 * Binds the "listen/books_show" inlet to a listen_books_id field and maps the reply onto
 * NListenBookDetailResult. ListenBookDetailPost has the same inlet value and field but a different
 * result class.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.NListenBookDetailResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/books_show")
public class NListenBookDetailPost extends BaseAsyPost<NListenBookDetailResult> {
    /**
     * It has no default, so it is null until set.
     */
    public String listen_books_id;

    public NListenBookDetailPost(AsyCallBack<NListenBookDetailResult> back) {
        super(back);
    }

    @Override
    protected NListenBookDetailResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), NListenBookDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null return means the mapping threw.
        return null;
    }
}
