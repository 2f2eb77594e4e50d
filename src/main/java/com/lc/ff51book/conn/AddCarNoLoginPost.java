/*
 * Adds a goods line to the cart of a user who is not logged in, identified by the stored device
 * UUID instead of a member id; the reply becomes Info.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/create")
public class AddCarNoLoginPost extends BaseAsyPost<Info> {
    /**
     * Captured when the instance is constructed, not when the request goes out.
     */
    public String identification = MyApplication.basePreferences.readUUID();

    /**
     * Fields default to empty strings rather than null, so any value the caller leaves unset stays
     * an empty string.
     */
    public String goods_id = "";

    public String store_id = "";

    public String goods_name = "";
    public String file = "";

    public String number = "";
    public String attr = "";//商品属性;例如:"红橙色"
    public String goods_attr = "";//商品属性ID:例如2857
    /**
     * Use "0" when the goods has no SPU.
     */
    public String products_id="";//商品SPU的Id,如果没有带0

    public AddCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Exceptions from super.parser escape; a failed conversion to Info is printed and yields
        // null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
