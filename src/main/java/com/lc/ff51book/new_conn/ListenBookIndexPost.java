/*
 * Binds the "listen/index" inlet, under an empty @HttpFiltration, to a keywords field and maps the
 * reply onto ListenBookIndexResult. HWListenBookPost shares the inlet value without those extras.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.ListenBookIndexResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("listen/index")
public class ListenBookIndexPost extends BaseAsyPost<ListenBookIndexResult> {
    // It starts as an empty string, so it is not null unless a caller assigns null.
    public String keywords = "";

    public ListenBookIndexPost(AsyCallBack<ListenBookIndexResult> back) {
        super(back);
    }

    @Override
    protected ListenBookIndexResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), ListenBookIndexResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null return signals a mapping failure.
        return null;
    }
}
