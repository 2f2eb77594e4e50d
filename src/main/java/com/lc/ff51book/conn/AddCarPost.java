/*
 * Adds a goods line to a logged-in user's cart via cart/create; the reply is parsed into Info.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/create")
public class AddCarPost extends BaseAsyPost<Info> {

    /**
     * goods_id and number have no default and stay null unless the caller sets them.
     */
    public String goods_id;

    public String store_id = "";

    public String goods_name = "";
    public String file = "";

    public String number;
    public String products_id ="";
    public String attr = "";//商品属性;例如:"红橙色"
    public String goods_attr = "";//商品属性ID:例如2857
    /**
     * Defaults to "100" with is_vip "0", describing a line without member pricing.
     */
    public String discount = "100";//折扣,判断是否是会员折扣信息
    public String is_vip = "0";//是否是VIP商品，0否 1是

    public AddCarPost(AsyCallBack<Info> back) {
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
