/*
 * Submits a comment on a course and maps the whole response onto BaseDataResult through JsonUtil.
 * If that mapping throws, the stack trace is printed and the callback receives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Comments on a course.
 */
@HttpInlet(Conn.COURSE_ADD_COMMENT)
public class CourseSendRemarkPost extends BaseAsyPost<BaseDataResult> {

    /**
     * Course the comment belongs to; content carries the comment text.
     */
    public String course_id;
    public String content;

    public CourseSendRemarkPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
