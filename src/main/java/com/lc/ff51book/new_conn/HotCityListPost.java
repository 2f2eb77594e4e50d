/*
 * Maps a reply into HotCityListResult. It builds on BaseAsyGet rather than BaseAsyPost and
 * declares no request fields.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyGet;
import com.lc.ff51book.httpresult.HotCityListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热门城市列表
 */
@HttpInlet("")
public class HotCityListPost extends BaseAsyGet<HotCityListResult> {

    public HotCityListPost(AsyCallBack<HotCityListResult> back) {
        super(back);
    }

    @Override
    protected HotCityListResult parser(JSONObject json) throws Exception {
        // Base handling runs first and outside the try, so only the bean mapping below is guarded.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), HotCityListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null return stands for a failed mapping.
        return null;
    }
}
