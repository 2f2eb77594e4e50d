/*
 * Fetches a list keyed by a UUID read from preferences and an optional store id, and maps the
 * reply onto MyIndexBottomListResult, with null if mapping throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.httpresult.MyIndexBottomListResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 购物车底部推荐
 */
@HttpInlet("login_cart/index")
public class MyIndexBottomListPost extends BaseAsyPost<MyIndexBottomListResult> {
    /**
     * identification is read from preferences as a field initializer, so it is set before the
     * constructor body runs.
     */
    public String identification =MyApplication.basePreferences.readUUID();
    public String store_id;

    public MyIndexBottomListPost(AsyCallBack<MyIndexBottomListResult> back) {
        super(back);
        // store_id starts as an empty string rather than null.
        store_id="";
    }



    @Override
    protected MyIndexBottomListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
        return  JsonUtil.parseJsonToBean(o.toString(), MyIndexBottomListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    }
