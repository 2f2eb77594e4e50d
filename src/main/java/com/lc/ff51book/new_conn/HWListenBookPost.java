/*
 * Ties the "listen/index" inlet to HWListenBookResult. ListenBookIndexPost uses the same inlet
 * value but adds a keywords field, an empty @HttpFiltration and a different result class.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.HWListenBookResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("listen/index")
public class HWListenBookPost extends BaseAsyPost<HWListenBookResult> {

    public HWListenBookPost(AsyCallBack<HWListenBookResult> back) {
        super(back);
    }

    @Override
    protected HWListenBookResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            // json.toString() turns the object back into text so JsonUtil can map it; if the
            // mapping fails, the error is printed and the method returns null.
            return JsonUtil.parseJsonToBean(json.toString(), HWListenBookResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
