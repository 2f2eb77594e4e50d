/*
 * Holds the parent_id parameter for the activity/activity_classify inlet and turns the JSON reply
 * into a ClassifyResult for the AsyCallBack passed to the constructor.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ClassifyResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("activity/activity_classify")
@HttpFiltration({

})
public class ActivityClassifyPost extends BaseAsyPost<ClassifyResult> {

    // Starts as an empty string rather than null, so it has a value even when the caller never
    // sets it.
    public String parent_id = "";

    public ActivityClassifyPost(AsyCallBack<ClassifyResult> callBack) {
        super(callBack);
    }


    // A mapping failure is printed and yields null instead of propagating.
    @Override
    protected ClassifyResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), ClassifyResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
