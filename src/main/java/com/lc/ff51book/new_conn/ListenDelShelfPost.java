/*
 * Binds the "listen/dellShelf" inlet to a listen_books_id field and maps the reply onto
 * BaseDataResult, mirroring ListenAddShelfPost for "listen/addShelf".
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/dellShelf")
public class ListenDelShelfPost extends BaseAsyPost<BaseDataResult> {
    /**
     * It has no default, so it is null unless set.
     */
    public String listen_books_id;

    public ListenDelShelfPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            // A mapping failure is printed and the method returns null.
            return JsonUtil.parseJsonToBean(json.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
