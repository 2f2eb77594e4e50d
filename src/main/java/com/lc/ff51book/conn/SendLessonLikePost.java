/*
 * Sends a like for one course comment and maps the answer into a BaseDataResult, or null when the
 * mapping throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Likes a course comment.
 */
@HttpInlet(Conn.COURSE_CLIKE)
public class SendLessonLikePost extends BaseAsyPost<BaseDataResult> {

    /**
     * The course comment to like.
     */
    public String course_comment_id;

    public SendLessonLikePost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // Any exception is printed and the method falls through to return null.
            return JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
