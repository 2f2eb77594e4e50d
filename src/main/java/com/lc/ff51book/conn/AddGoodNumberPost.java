/*
 * Changes the quantity of a logged-in user's cart line, selected by cart_id; the reply becomes
 * Info.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/add_number")
public class AddGoodNumberPost extends BaseAsyPost<Info> {
    public String cart_id;
    /**
     * An int field, so an unset number is 0.
     */
    public int number;


    public AddGoodNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Exceptions from super.parser escape; a failed conversion is printed and yields null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
