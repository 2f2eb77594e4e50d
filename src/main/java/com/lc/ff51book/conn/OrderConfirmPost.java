package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Places the confirmed order (the cart rows or goods in id_set; a goods bought at once also sends its
 * goods, price, number, store, type and product) to the chosen address; the answer carries the order
 * number to pay.
 */
@HttpInlet(Conn.CONFIRM_ORDER)
public class OrderConfirmPost extends BaseAsyPost<Info> {

    public String id_set;
    public String order_type;
    public String way;
    public String address_id;
    public String goods_id;
    public String price;
    public String number;
    public String store_id;
    public String type;
    public String products_id;

    public OrderConfirmPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
