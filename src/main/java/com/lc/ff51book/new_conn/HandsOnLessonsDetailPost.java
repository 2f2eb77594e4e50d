/*
 * Binds the "course/course_view" inlet to a course_id field and maps the reply JSON onto
 * HandsOnLessonsDetailResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.HandsOnLessonsDetailResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 手把手教你做头详情
 */
@HttpInlet("course/course_view")
public class HandsOnLessonsDetailPost extends BaseAsyPost<HandsOnLessonsDetailResult> {
    /**
     * This holds the course identifier, and HandsOnLessonsVideoPost has a field of the same name
     * for "course/course_video". It stays null unless set.
     */
    public String course_id;

    public HandsOnLessonsDetailPost(AsyCallBack<HandsOnLessonsDetailResult> back) {
        super(back);
    }

    @Override
    protected HandsOnLessonsDetailResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), HandsOnLessonsDetailResult.class);
        } catch (Exception e) {
            // Mapping errors are swallowed here after printing, so the method returns null rather
            // than throwing.
            e.printStackTrace();
        }
        return null;
    }
}
