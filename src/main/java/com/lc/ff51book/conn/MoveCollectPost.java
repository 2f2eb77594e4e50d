/*
 * Request for the cart/collect path that carries a goods id and a cart id, and maps the whole JSON
 * reply onto an Info bean.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/collect")
public class MoveCollectPost extends BaseAsyPost<Info>{
    public String goods_id;
    public String cart_id;

    public MoveCollectPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // If mapping fails, the exception is printed and the method falls through to return null
        // instead of throwing.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }
}
