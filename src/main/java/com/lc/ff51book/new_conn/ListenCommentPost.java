/*
 * Binds the "listen/comment" inlet to a listen_books_id and a page number, and maps the reply onto
 * ListenCommentResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ListenCommentResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收听听书评价
 */
@HttpInlet("listen/comment")
public class ListenCommentPost extends BaseAsyPost<ListenCommentResult> {
    /**
     * Unlike page, which starts at 1, this field has no default and stays null until it is
     * assigned.
     */
    public String listen_books_id;

    /**
     * 页码
     */
    public int page = 1;

    public ListenCommentPost(AsyCallBack<ListenCommentResult> back) {
        super(back);
    }

    @Override
    protected ListenCommentResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), ListenCommentResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only after a mapping exception has been printed.
        return null;
    }
}
