/*
 * Requests the same after-sales list endpoint as AfterSalesPost but maps the whole reply onto
 * AfterSalesList with JsonUtil instead of building adapter items by hand.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.AfterSalesList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost2 extends BaseAsyPost<AfterSalesList> {

    /**
     * Paging starts at 1.
     */
    public int page = 1;//分页参数

    public AfterSalesPost2(AsyCallBack<AfterSalesList> back) {
        super(back);
    }
    @Override
    protected AfterSalesList parser(JSONObject t) throws Exception {
        // Exceptions from super.parser escape; a failed conversion to AfterSalesList is printed
        // and yields null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), AfterSalesList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
