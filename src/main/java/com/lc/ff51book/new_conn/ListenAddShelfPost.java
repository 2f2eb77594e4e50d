/*
 * Binds the "listen/addShelf" inlet to a listen_books_id field and maps the reply onto the shared
 * BaseDataResult. ListenDelShelfPost has the same shape for "listen/dellShelf".
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/addShelf")
public class ListenAddShelfPost extends BaseAsyPost<BaseDataResult> {
    /**
     * This stays null unless the caller assigns it.
     */
    public String listen_books_id;

    public ListenAddShelfPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is returned only when the mapping throws.
        return null;
    }
}
