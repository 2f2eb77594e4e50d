/*
 * Binds the "listen/books_show" inlet to a listen_books_id field and maps the reply onto
 * ListenBookDetailResult. NListenBookDetailPost uses the same inlet value with
 * NListenBookDetailResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ListenBookDetailResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/books_show")
public class ListenBookDetailPost extends BaseAsyPost<ListenBookDetailResult> {
    /**
     * It has no default, so it is null until set.
     */
    public String listen_books_id;

    public ListenBookDetailPost(AsyCallBack<ListenBookDetailResult> back) {
        super(back);
    }

    @Override
    protected ListenBookDetailResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            // The whole reply object, not a nested part of it, is turned back into text and
            // mapped.
            return JsonUtil.parseJsonToBean(json.toString(), ListenBookDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
