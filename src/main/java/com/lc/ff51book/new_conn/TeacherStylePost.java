/*
 * Request for one page of teacher results filtered by keywords. HttpInlet binds it to
 * Conn.TEACHER_STYLE, and parser turns the JSON reply into a TeacherStyleResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.conn.Conn;
import com.lc.ff51book.httpresult.TeacherStyleResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of teachers, searched by keywords.
 */
@HttpInlet(Conn.TEACHER_STYLE)
public class TeacherStylePost extends BaseAsyPost<TeacherStyleResult> {

    /**
     * Defaults to the first page, 1.
     */
    public int page = 1;
    public String keywords;

    public TeacherStylePost(AsyCallBack<TeacherStyleResult> back) {
        super(back);
    }

    @Override
    protected TeacherStyleResult parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first for its own handling of the reply; its return value is
        // discarded.
        super.parser(jsonObject);
        try {
            // Re-serialises the whole JSON object and maps it onto TeacherStyleResult; any parse
            // failure is printed and null is returned instead.
            return JsonUtil.parseJsonToBean(jsonObject.toString(), TeacherStyleResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
