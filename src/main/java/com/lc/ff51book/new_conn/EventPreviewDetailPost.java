/*
 * Binds the "activity/activity_show" inlet to an activity_id field, and maps the JSON handed to
 * parser onto an EventPreviewDetailResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.EventPreviewDetailResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 活动详情
 */
@HttpInlet("activity/activity_show")
public class EventPreviewDetailPost extends BaseAsyPost<EventPreviewDetailResult> {
    /**
     * This field has no default, so it stays null until a caller assigns it.
     */
    public String activity_id;

    public EventPreviewDetailPost(AsyCallBack<EventPreviewDetailResult> back) {
        super(back);
    }

    @Override
    protected EventPreviewDetailResult parser(JSONObject json) throws Exception {
        // Base-class handling runs first and sits outside the try, so anything it throws escapes
        // this method.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), EventPreviewDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only when the mapping throws: the stack trace is printed and null is
        // returned instead of a result.
        return null;
    }
}
