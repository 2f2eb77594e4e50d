/*
 * Requests course/comment for one course, with an order_type for sorting and a page number.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ListenCommentResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * course_id and order_type start null, page starts at 1, and the response maps to ListenCommentResult.
 */
@HttpInlet("course/comment")
public class CourseCommentPost extends BaseAsyPost<ListenCommentResult> {

    /**
     * 课程id
     */
    public String course_id;

    /**
     * 排序
     */
    public String order_type;

    /**
     * 页码
     */
    public int page = 1;

    public CourseCommentPost(AsyCallBack<ListenCommentResult> callBack) {
        super(callBack);
    }


    /**
     * super.parser runs first; the mapping that follows catches its own exceptions, prints them
     * and returns null, while exceptions from super.parser propagate to the caller unchanged.
     */
    @Override
    protected ListenCommentResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), ListenCommentResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
