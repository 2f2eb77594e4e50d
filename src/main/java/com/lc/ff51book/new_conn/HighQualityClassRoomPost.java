/*
 * Binds the "course/quality_class" inlet, marked with an empty @HttpFiltration, to a keywords
 * field, and maps the reply onto HighQualityClassRoomResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.HighQualityClassRoomResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("course/quality_class")
public class HighQualityClassRoomPost extends BaseAsyPost<HighQualityClassRoomResult> {
    // It starts as an empty string rather than null, so it holds a non-null value even when the
    // caller sets nothing.
    public String keywords = "";

    public HighQualityClassRoomPost(AsyCallBack<HighQualityClassRoomResult> back) {
        super(back);
    }

    @Override
    protected HighQualityClassRoomResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            // If the mapping fails, the trace is printed and null is returned.
            return JsonUtil.parseJsonToBean(json.toString(), HighQualityClassRoomResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
