/*
 * Binds the "home/tou_list" inlet to a page number and maps the reply onto HandsOnLessonsResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.HandsOnLessonsResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 手把手教你做头
 */
@HttpInlet("home/tou_list")
public class HandsOnLessonsPost extends BaseAsyPost<HandsOnLessonsResult> {
    /**
     * A plain int with no initializer, so it is 0 until the caller sets it.
     */
    public int page;

    public HandsOnLessonsPost(AsyCallBack<HandsOnLessonsResult> back) {
        super(back);
    }

    @Override
    protected HandsOnLessonsResult parser(JSONObject json) throws Exception {
        // This is called before the try, so a failure in the base-class parsing is not caught here
        // and leaves the method.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), HandsOnLessonsResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
