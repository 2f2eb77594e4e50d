/*
 * Paged list of the user's own bargain orders, mapped in one step onto CutOrderList, with null on
 * a mapping failure.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.CutOrderList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("bargain/my_cut")
public class MyCutOrderListGet extends BaseAsyPost<CutOrderList>{
    public int page=1;
    /**
     * Defaults are page 1 and status "0"; callers overwrite both for other pages or filters.
     */
    public String status="0";

    public MyCutOrderListGet(AsyCallBack<CutOrderList> back) {
        super(back);
    }

    @Override
    protected CutOrderList parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), CutOrderList.class);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }
}
