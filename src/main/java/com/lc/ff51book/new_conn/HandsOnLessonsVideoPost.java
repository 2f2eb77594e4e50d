/*
 * Binds the "course/course_video" inlet to a course_id field and maps the reply JSON onto
 * HandsOnLessonsVideoResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.HandsOnLessonsVideoResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 手把手教你做头视频播放
 */
@HttpInlet("course/course_video")
public class HandsOnLessonsVideoPost extends BaseAsyPost<HandsOnLessonsVideoResult> {
    /**
     * It has the same name as the field in HandsOnLessonsDetailPost and stays null unless
     * assigned.
     */
    public String course_id;

    public HandsOnLessonsVideoPost(AsyCallBack<HandsOnLessonsVideoResult> back) {
        super(back);
    }

    @Override
    protected HandsOnLessonsVideoResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), HandsOnLessonsVideoResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only when JsonUtil throws; the stack trace is printed and callers get
        // null.
        return null;
    }
}
