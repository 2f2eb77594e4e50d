/*
 * Sends parent_id to course/course_type and maps the reply onto the shared ClassifyResult type.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ClassifyResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("course/course_type")
@HttpFiltration({

})
public class CourseTypePost extends BaseAsyPost<ClassifyResult> {


    // Empty string by default, so an unset parent id is still a non-null value.
    public String parent_id = "";

    public CourseTypePost(AsyCallBack<ClassifyResult> callBack) {
        super(callBack);
    }


    // A failed mapping prints its trace and yields null.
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
