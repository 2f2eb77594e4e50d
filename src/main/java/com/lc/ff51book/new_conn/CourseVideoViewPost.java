/*
 * Requests course/video_view for one course_video_id and maps the JSON reply into a
 * CourseVideoViewResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.CourseVideoViewResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("course/video_view")
public class CourseVideoViewPost extends BaseAsyPost<CourseVideoViewResult> {

    /**
     * 视频id
     */
    public String course_video_id;

    /**
     * course_video_id is null until assigned.
     */
    public CourseVideoViewPost(AsyCallBack<CourseVideoViewResult> callBack) {
        super(callBack);
    }


    /**
     * After super.parser, the reply's string form is mapped into the bean; any mapping exception
     * is printed and null is returned.
     */
    @Override
    protected CourseVideoViewResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), CourseVideoViewResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
