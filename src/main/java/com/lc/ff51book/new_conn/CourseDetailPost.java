/*
 * Requests listen/books_show for one listen_books_id and maps the reply into an
 * NListenBookDetailResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.NListenBookDetailResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/books_show")
public class CourseDetailPost extends BaseAsyPost<NListenBookDetailResult> {

    /**
     * 课程id
     */
    public String listen_books_id;

    /**
     * listen_books_id is null until assigned, as it has no default.
     */
    public CourseDetailPost(AsyCallBack<NListenBookDetailResult> callBack) {
        super(callBack);
    }


    /**
     * If the bean mapping throws, the trace is printed and null is returned instead of a partly
     * filled result.
     */
    @Override
    protected NListenBookDetailResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), NListenBookDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
