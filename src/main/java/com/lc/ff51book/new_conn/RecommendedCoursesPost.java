/*
 * Binds the "store/index" inlet to a store_id field and maps the reply onto
 * RecommendedCoursesResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.RecommendedCoursesResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 根据门店id获取课程列表
 */
@HttpInlet("store/index")
public class RecommendedCoursesPost extends BaseAsyPost<RecommendedCoursesResult> {
    /**
     * It defaults to the fixed string "41" and keeps that value unless the caller replaces it.
     */
    public String store_id = "41";

    public RecommendedCoursesPost(AsyCallBack<RecommendedCoursesResult> back) {
        super(back);
    }

    @Override
    protected RecommendedCoursesResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), RecommendedCoursesResult.class);
        } catch (Exception e) {
            // Mapping failures are printed and lead to a null return.
            e.printStackTrace();
        }
        return null;
    }
}
