/*
 * Turns the confirm-order response into one flat list of rows for a recycler: a title row with the
 * address, then for each store a shop row, its goods rows and a bottom row, and last a public row
 * with the grand total. Each goods row holds a reference to its shop row and is flagged as coming
 * from the cart, and the shop and public rows are marked as normal orders.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.api_config.ConfirmOrderParams;
import com.lc.ff51book.entity.Address;
import com.lc.ff51book.recycler.item.OrderBottomItem;
import com.lc.ff51book.recycler.item.OrderGoodItem;
import com.lc.ff51book.recycler.item.OrderInfo;
import com.lc.ff51book.recycler.item.OrderPublicItem;
import com.lc.ff51book.recycler.item.OrderShopItem;
import com.lc.ff51book.recycler.item.OrderTitleItem;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Confirms an order of the chosen cart rows: the address, then per store its goods and subtotal,
 * then the order total.
 */
@HttpInlet(Conn.CAR_CONFIRM_ORDER)
public class CarConfirmOrderPost extends BaseAsyPost<OrderInfo> {

    /**
     * Copied unchanged into the public row's id_set.
     */
    public String cart_id;

    public CarConfirmOrderPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        // A non-zero code or a missing result gives null, so the callback receives no OrderInfo.
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        OrderInfo info = new OrderInfo();
        OrderTitleItem titleItem = new OrderTitleItem();
        JSONObject address = result.optJSONObject("address");
        if (address != null) {
            titleItem.address = JsonUtil.parseJsonToBean(address.toString(), Address.class);
        }
        // The title row is added even without an address, leaving its address unset.
        info.list.add(titleItem);
        JSONArray stores = result.optJSONArray("store_list");
        for (int i = 0; stores != null && i < stores.length(); i++) {
            JSONObject store = stores.optJSONObject(i);
            OrderShopItem shopItem = new OrderShopItem();
            shopItem.store_name = store.optString("store_name");
            shopItem.order_type = ConfirmOrderParams.NORMAL_ORDER;
            info.list.add(shopItem);
            OrderBottomItem bottomItem = new OrderBottomItem();
            JSONArray goods = store.optJSONArray("goods_list");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject good = goods.optJSONObject(j);
                OrderGoodItem goodItem = new OrderGoodItem(shopItem);
                goodItem.isCar = true;
                goodItem.goods_id = good.optString("goods_id");
                goodItem.title = good.optString("goods_name");
                goodItem.thumb_img = good.optString("file");
                goodItem.attr = good.optString("attr");
                goodItem.number = good.optInt("number", 1);
                goodItem.price = (float) good.optDouble("shop_price", 0);
                // The bottom row's count sums the goods quantities, e.g. 2 and 3 give 5; a missing
                // number counts as 1.
                bottomItem.count += goodItem.number;
                info.list.add(goodItem);
            }
            // The subtotal is taken from the server, not computed from price times number.
            bottomItem.total = (float) store.optDouble("subtotal_price", 0);
            info.list.add(bottomItem);
        }
        OrderPublicItem publicItem = new OrderPublicItem();
        publicItem.total = (float) result.optDouble("total_price", 0);
        publicItem.id_set = cart_id;
        publicItem.order_type = ConfirmOrderParams.NORMAL_ORDER;
        info.list.add(publicItem);
        return info;
    }
}
