/*
 * Fetches one teacher's profile and courses from the TEACHER_SHOW inlet for the teacher id set on
 * it, and parses the whole JSON answer into a TeacherStyleDetailResult. If parsing throws, the
 * stack trace is printed and null is returned.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.conn.Conn;
import com.lc.ff51book.httpresult.TeacherStyleDetailResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One teacher's profile and courses.
 */
@HttpInlet(Conn.TEACHER_SHOW)
public class TeacherStyleDetailPost extends BaseAsyPost<TeacherStyleDetailResult> {

    public String education_teacher_id;

    public TeacherStyleDetailPost(AsyCallBack<TeacherStyleDetailResult> back) {
        super(back);
    }

    @Override
    protected TeacherStyleDetailResult parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first on the same JSON; its return value is not used here.
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), TeacherStyleDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
