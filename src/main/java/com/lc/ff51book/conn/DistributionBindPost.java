/*
 * Binds the member to the distributor given in superior and maps the response onto Info through
 * JsonUtil. A mapping exception is printed and turned into a null result.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds the member to a superior distributor.
 */
@HttpInlet(Conn.DISTRIBUTION_BIND)
public class DistributionBindPost extends BaseAsyPost<Info> {

    public String superior;

    public DistributionBindPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
