/*
 * Ties the "course/index" inlet to HWEduResult with no request fields of its own; parser turns the
 * reply JSON back into text and maps it onto that class.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.HWEduResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 教育（首页）
 */
@HttpInlet("course/index")
public class HWEduPost extends BaseAsyPost<HWEduResult> {

    public HWEduPost(AsyCallBack<HWEduResult> back) {
        super(back);
    }

    @Override
    protected HWEduResult parser(JSONObject json) throws Exception {
        // Base-class parsing goes first and outside the try, so its exceptions pass on to the
        // caller.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), HWEduResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
