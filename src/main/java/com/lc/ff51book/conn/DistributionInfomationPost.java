/*
 * Requests the member's distribution data without setting any request fields of its own. It maps
 * the whole response onto DistriInfomationList through JsonUtil. A mapping exception prints its
 * trace and hands the callback null instead of a partly filled object.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.DistriInfomationList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's distribution state (cur) and superior distributor (dist), under data.
 */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionInfomationPost extends BaseAsyPost<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    @Override
    protected DistriInfomationList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), DistriInfomationList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
