/*
 * Fetches the points-shop categories with no request fields and maps the whole response onto
 * IntegralClassifyResult through JsonUtil. If that mapping throws, the trace is printed and null
 * is returned.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.httpresult.IntegralClassifyResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Points-shop categories.
 */
@HttpInlet(Conn.SIGN_CLASSFY)
public class IntegralClassifyPost extends BaseAsyPost<IntegralClassifyResult> {

    public IntegralClassifyPost(AsyCallBack<IntegralClassifyResult> back) {
        super(back);
    }

    @Override
    protected IntegralClassifyResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), IntegralClassifyResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
