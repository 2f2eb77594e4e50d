/*
 * Binds the "course/recommend_classify" inlet, under an empty @HttpFiltration and with no request
 * fields, and maps the reply onto ClassifyResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ClassifyResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("course/recommend_classify")
public class RecommendCourseTypePost extends BaseAsyPost<ClassifyResult> {

    public RecommendCourseTypePost(AsyCallBack<ClassifyResult> back) {
        super(back);
    }

    @Override
    protected ClassifyResult parser(JSONObject json) throws Exception {
        // Base-class parsing runs first and outside the try, so its exceptions are not caught
        // here.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), ClassifyResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is the fallback when the mapping throws.
        return null;
    }
}
