/*
 * Builds on BaseAsyGet for the "live-app/goods" inlet under an empty @HttpFiltration, with a
 * single id field, and maps the reply onto LiveRoomGoodsResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyGet;
import com.lc.ff51book.httpresult.LiveRoomGoodsResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 直播间商品
 */
@HttpFiltration({})
@HttpInlet("live-app/goods")
public class LiveRoomGoodsPost extends BaseAsyGet<LiveRoomGoodsResult> {
    // This stays null until a caller assigns it.
    public String id;

    public LiveRoomGoodsPost(AsyCallBack<LiveRoomGoodsResult> back) {
        super(back);
    }

    @Override
    protected LiveRoomGoodsResult parser(JSONObject json) throws Exception {
        // Base handling runs first and is not guarded; only the mapping below is caught.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), LiveRoomGoodsResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
