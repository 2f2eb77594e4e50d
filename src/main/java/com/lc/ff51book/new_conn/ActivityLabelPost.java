/*
 * Requests activity/activity_label with no parameters of its own and maps the JSON reply to an
 * ActivityLabelResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ActivityLabelResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("activity/activity_label")
@HttpFiltration({

})
public class ActivityLabelPost extends BaseAsyPost<ActivityLabelResult> {


    public ActivityLabelPost(AsyCallBack<ActivityLabelResult> callBack) {
        super(callBack);
    }


    // super.parser sees the reply first; the mapping onto ActivityLabelResult then catches its own
    // exceptions, printing them and returning null instead of a result.
    @Override
    protected ActivityLabelResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), ActivityLabelResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
