/*
 * Builds on BaseAsyGet for the "live-app/index" inlet under an empty @HttpFiltration. It holds
 * paging and store fields and maps the reply onto LiveBroadcastIndexResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyGet;
import com.lc.ff51book.httpresult.LiveBroadcastIndexResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("live-app/index")
public class LiveBroadcastIndexPost extends BaseAsyGet<LiveBroadcastIndexResult> {
    // page is 0 and store_id is null until set; only per_page has a default, which is 10.
    public int page;
    public String store_id;
    public int per_page = 10;

    public LiveBroadcastIndexPost(AsyCallBack<LiveBroadcastIndexResult> back) {
        super(back);
    }

    @Override
    protected LiveBroadcastIndexResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            // Mapping errors are printed and yield null.
            return JsonUtil.parseJsonToBean(json.toString(), LiveBroadcastIndexResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
