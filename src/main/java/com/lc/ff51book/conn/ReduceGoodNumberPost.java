/*
 * Takes number off one row of the logged-in cart and maps the answer into an Info;
 * ReduceGoodNumberNoLoginPost reuses this parser for the guest cart, and a mapping failure gives
 * null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Takes number off a row of the logged-in member's cart (the counterpart of AddGoodNumberPost).
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER)
public class ReduceGoodNumberPost extends BaseAsyPost<Info> {
    /**
     * The cart row to change.
     */
    public String cart_id;
    /**
     * An int, so it is 0 until the caller sets it.
     */
    public int number;

    public ReduceGoodNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // Exceptions are printed and swallowed; the caller gets null.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
