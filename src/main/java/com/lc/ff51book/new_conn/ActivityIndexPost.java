/*
 * Carries the filter set for the activity/activity_index inlet, which is classify id, label,
 * province, city, area, time interval and page, and maps the JSON reply to an EventPreviewResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.EventPreviewResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("activity/activity_index")
@HttpFiltration({

})
public class ActivityIndexPost extends BaseAsyPost<EventPreviewResult> {

    /**
     * 分类id
     */
    public String classify_id;

    /**
     * 标签
     */
    public String label;

    /**
     * 城市
     */
    public String city;

    /**
     * 省
     */
    public String prov;

    /**
     * 区
     */
    public String area;

    /**
     * 时间
     */
    public String time_interval;

    /**
     * 页码
     */
    public int page;

    public ActivityIndexPost(AsyCallBack<EventPreviewResult> callBack) {
        super(callBack);
    }


    // Runs super.parser first, then maps the whole reply through its toString form onto
    // EventPreviewResult; a mapping exception is printed and null comes back, while an exception
    // from super.parser still propagates.
    @Override
    protected EventPreviewResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), EventPreviewResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
