/*
 * Changes the quantity of a cart line for a user who is not logged in, identified by the stored
 * device UUID; the reply becomes Info.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/add_number")
public class AddGoodNumberNoLoginPost extends BaseAsyPost<Info> {
    /**
     * Captured at construction, not at send time.
     */
    public String identification = MyApplication.basePreferences.readUUID();
    public String login_cart_id;
    /**
     * An int field, so an unset number is 0.
     */
    public int number;


    public AddGoodNumberNoLoginPost(AsyCallBack<Info> back) {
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
