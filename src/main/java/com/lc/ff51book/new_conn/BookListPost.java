/*
 * Sends parent_id to activity/activity_classify, which is the same inlet and the same
 * ClassifyResult mapping that ActivityClassifyPost uses.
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
public class BookListPost extends BaseAsyPost<ClassifyResult> {

    // Empty string by default, so the field is set even if the caller skips it.
    public String parent_id = "";

    public BookListPost(AsyCallBack<ClassifyResult> callBack) {
        super(callBack);
    }


    // Mapping failures print a stack trace and return null.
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
