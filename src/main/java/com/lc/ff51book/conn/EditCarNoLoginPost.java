/*
 * Sends a cart-line update for a visitor identified by a UUID from stored preferences, and maps
 * the whole JSON reply onto the shared Info entity through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//登录前的编辑购物车
@HttpInlet("login_cart/update")
public class EditCarNoLoginPost extends BaseAsyPost<Info>{
    public String file;
    public String goods_id;
    /**
     * products_id starts as an empty string rather than null.
     */
    public  String products_id="";
    public String attr;
    public String goods_name;
    public String number;
    public String price;
    public int inventory;


    public String image;
    public String goods_attr;// 属性

    /**
     * Captured once when the object is built, so a later UUID change does not reach this instance.
     */
    public String identification = MyApplication.basePreferences.readUUID();
    public String login_cart_id;
    public EditCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is printed and turns into a null result instead of propagating.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

}
}
