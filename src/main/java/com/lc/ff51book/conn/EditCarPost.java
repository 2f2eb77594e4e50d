/*
 * Sends a cart-line update keyed by cart_id rather than a visitor UUID, and maps the full JSON
 * reply onto the shared Info entity through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//登录后的编辑购物车
@HttpInlet("cart/update")
public class EditCarPost extends BaseAsyPost<Info>{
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

    public String cart_id;
    public EditCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // Any exception from the mapping is printed and the method returns null, so callers must
        // handle a null Info.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

}
}
