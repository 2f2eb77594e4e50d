/*
 * Fetches the most popular points goods with no request fields and maps the whole response onto
 * IntegralPopularResult through JsonUtil. A mapping exception prints its trace and yields null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.httpresult.IntegralPopularResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The most popular points goods.
 */
@HttpInlet(Conn.INTEGRAL_POPULAR)
public class IntegralPopularPost extends BaseAsyPost<IntegralPopularResult> {

    public IntegralPopularPost(AsyCallBack<IntegralPopularResult> back) {
        super(back);
    }

    @Override
    protected IntegralPopularResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), IntegralPopularResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
