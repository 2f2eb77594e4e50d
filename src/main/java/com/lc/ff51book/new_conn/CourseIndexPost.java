/*
 * Queries course/course_list by course id, keyword, recommend, course type id, type and page,
 * mapping the reply into a CourseIndexResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.CourseIndexResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("course/course_list")
@HttpFiltration({

})
public class CourseIndexPost extends BaseAsyPost<CourseIndexResult> {

    // Only course_id defaults to an empty string; the other strings start null and page starts at
    // 0.
    public String course_id = "";

    public String keyword;

    public String recommend;

    public String course_type_id;

    public String type;

    public int page;

    public CourseIndexPost(AsyCallBack<CourseIndexResult> callBack) {
        super(callBack);
    }


    // Mapping errors are printed and give null; exceptions from super.parser are not caught.
    @Override
    protected CourseIndexResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), CourseIndexResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
