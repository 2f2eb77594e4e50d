/*
 * Paged group-order list request filtered by status, whose reply is mapped as a whole onto
 * CollageOrderList.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.CollageOrderList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/my_index")
public class MyCollageOrderListGet extends BaseAsyPost<CollageOrderList>{
    /**
     * Paging starts at 1 and status starts as an empty string.
     */
    public int page=1;
    public String status="";//状态

    public MyCollageOrderListGet(AsyCallBack<CollageOrderList> back) {
        super(back);
    }

    @Override
    protected CollageOrderList parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping exception is printed and null is returned.
        try {
            return  JsonUtil.parseJsonToBean(o.toString(), CollageOrderList.class);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

    }
