/*
 * Binds the "listen/chapter" inlet to a listen_books_id field and maps the reply JSON onto
 * ListenChapterResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ListenChapterResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/chapter")
public class ListenChapterPost extends BaseAsyPost<ListenChapterResult> {
    /**
     * It is given no default, so it is null until the caller assigns it.
     */
    public String listen_books_id;

    public ListenChapterPost(AsyCallBack<ListenChapterResult> back) {
        super(back);
    }

    @Override
    protected ListenChapterResult parser(JSONObject json) throws Exception {
        // This sits before the try, so base-class exceptions leave the method uncaught.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), ListenChapterResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
