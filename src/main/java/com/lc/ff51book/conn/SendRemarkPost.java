/*
 * Sends a comment on one audio book and maps the answer into a BaseDataResult; a mapping failure
 * gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Comments on an audio book.
 */
@HttpInlet(Conn.ADD_COMMENT)
public class SendRemarkPost extends BaseAsyPost<BaseDataResult> {

    /**
     * The audio book the comment is on.
     */
    public String listen_books_id;
    /**
     * The comment text as the caller sets it.
     */
    public String content;

    public SendRemarkPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // Exceptions are printed and swallowed, so callers must handle null.
            return JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
