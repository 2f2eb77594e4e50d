/*
 * Posts to the vipTurnDist endpoint and maps the whole reply onto the shared Info entity through
 * JsonUtil. A mapping failure is printed and returns null instead of propagating.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 转为代言
 */
@HttpInlet("distribution_become/vipTurnDist")
public class DistributionRebecomePost extends BaseAsyPost<Info> {
    public DistributionRebecomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(),Info.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
