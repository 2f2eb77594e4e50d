/*
 * Requests a page of points goods using the filter and sort fields, and maps the response onto
 * IntegralGoodsListResult through JsonUtil. If the mapping throws, it returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.httpresult.IntegralGoodsListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of points goods, filtered by category and points range, in the given order.
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodsListPost extends BaseAsyPost<IntegralGoodsListResult> {

    public int page = 1;
    public String type;
    public String integral_classify_id;
    /**
     * The points-range bounds are strings, so an unset bound stays null rather than becoming 0.
     */
    public String integral_start;
    public String integral_end;
    public String sort;

    public IntegralGoodsListPost(AsyCallBack<IntegralGoodsListResult> back) {
        super(back);
    }

    @Override
    protected IntegralGoodsListResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), IntegralGoodsListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
