/*
 * Fetches a page of points-exchange records and maps the whole reply onto IntegralOrderDetailsList
 * through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.IntegralOrderDetailsList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//积分兑换记录
@HttpInlet("integral/conversion_record")
public class ExchangeRecoverdPost extends BaseAsyPost<IntegralOrderDetailsList> {

    /**
     * Pages start at 1.
     */
    public int page = 1;

    public ExchangeRecoverdPost(AsyCallBack<IntegralOrderDetailsList> back) {
        super(back);
    }

    @Override
    protected IntegralOrderDetailsList parser(JSONObject o) throws Exception {

        super.parser(o);
        // Any exception during mapping is printed and the result is null, so callers must handle a
        // null list object.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), IntegralOrderDetailsList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public class Info {
        public int code;
        public String message;
        public int current_page;
        public int per_page;
        public int total;
        public List<Item> list = new ArrayList<>();

    }
}
