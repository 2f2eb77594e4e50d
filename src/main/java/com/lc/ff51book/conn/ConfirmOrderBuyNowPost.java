/*
 * Confirms a single buy-now goods and turns the response into the order screen's row list. The
 * caller sets the store, goods, product, quantity, price and order-type fields. The parser then
 * builds five rows in a fixed order from the result's address, total_price and number. It copies
 * products_id, order_type and goods_id from this request rather than from the response.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Address;
import com.lc.ff51book.recycler.item.OrderBottomItem;
import com.lc.ff51book.recycler.item.OrderInfo;
import com.lc.ff51book.recycler.item.OrderPublicItem;
import com.lc.ff51book.recycler.item.OrderShopItem;
import com.lc.ff51book.recycler.item.OrderTitleFrightItem;
import com.lc.ff51book.recycler.item.OrderTitleItem;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Confirms an order of one goods bought at once (not from the cart).
 */
@HttpInlet(Conn.CONFIRM_ORDER_BUY_NOW)
public class ConfirmOrderBuyNowPost extends BaseAsyPost<OrderInfo> {

    public String store_id;
    public String goods_id;
    public String products_id;
    public String number;
    public String price;
    public String order_type;

    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code. The list is the order screen's rows: address, delivery, the
     * store (index 2; the caller puts the goods row after it), the store's subtotal and the order
     * total.
     */
    @Override
    protected OrderInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        // A code-0 response without a result still yields all five rows, filled with defaults: no
        // address, a total of 0 and a count of 0.
        JSONObject result = o.optJSONObject("result");
        if (result == null) {
            result = new JSONObject();
        }
        OrderInfo info = new OrderInfo();
        info.code = 0;
        OrderTitleItem titleItem = new OrderTitleItem();
        JSONObject address = result.optJSONObject("address");
        if (address != null) {
            titleItem.address = JsonUtil.parseJsonToBean(address.toString(), Address.class);
        }
        info.list.add(titleItem);
        info.list.add(new OrderTitleFrightItem());
        OrderShopItem shopItem = new OrderShopItem();
        shopItem.products_id = products_id;
        shopItem.order_type = order_type;
        // Both activity ids are set to empty strings, not left null, for a buy-now order.
        shopItem.cut_activity_id = "";
        shopItem.group_activity_id = "";
        info.list.add(shopItem);
        OrderBottomItem bottomItem = new OrderBottomItem();
        // total_price is read as a double and narrowed to float, so 12.5 stays 12.5; a missing or
        // non-numeric value becomes 0.
        bottomItem.total = (float) result.optDouble("total_price", 0);
        bottomItem.count = result.optInt("number");
        info.list.add(bottomItem);
        OrderPublicItem publicItem = new OrderPublicItem();
        // The summary row repeats the bottom row's total, so both show the same figure; id_set
        // holds only this one goods id.
        publicItem.total = bottomItem.total;
        publicItem.id_set = goods_id;
        publicItem.order_type = order_type;
        info.list.add(publicItem);
        return info;
    }
}
