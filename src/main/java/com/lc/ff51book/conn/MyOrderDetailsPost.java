/*
 * Turns the order-detail answer into one OrderDetailsInfo. Order-level strings are read first,
 * then the store, points and group sections become their own items, then each entry of
 * order_goods_list becomes a MyOrderGoodItem in aList. Every goods item also gets the order's
 * sale_after_status, pay_type and status, so a row holds all it needs on its own. On a non-zero
 * code or an absent result only code is filled, so callers check code before reading anything
 * else.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.OrderDetailsInfo;
import com.lc.ff51book.recycler.item.CollageLineItem;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.lc.ff51book.recycler.item.MyOrderShopItem;
import com.lc.ff51book.recycler.item.OrderDetailsJfItem;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One order of the member: its store, goods (with the order's pay type and status each goods row
 * decides its after-sales button on), money and points; the group-buy state when it is one.
 */
@HttpInlet(Conn.MY_ORDER_DETAILS)
public class MyOrderDetailsPost extends BaseAsyPost<OrderDetailsInfo> {

    /**
     * The order whose detail is asked for; parser never reads it.
     */
    public String order_attach_id;

    public MyOrderDetailsPost(AsyCallBack<OrderDetailsInfo> back) {
        super(back);
    }

    @Override
    protected OrderDetailsInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        OrderDetailsInfo info = new OrderDetailsInfo();
        // Set before the early return, so a failed answer can be told apart from an order that
        // really has no goods.
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return info;
        }
        info.status = result.optString("status");
        info.order_attach_number = result.optString("order_attach_number");
        info.subtotal_price = result.optString("subtotal_price");
        info.express_value = result.optString("express_value");
        info.express_number = result.optString("express_number");
        // The answer's "address" value is stored in address_address.
        info.address_address = result.optString("address");
        info.message = result.optString("message");
        info.is_invoice = result.optString("is_invoice");
        info.sale_after_status = result.optString("sale_after_status");
        info.dada = result.optString("dada");
        // The answer names this order_type; it is kept in type.
        info.type = result.optString("order_type");
        info.discount_price = result.optString("discount_price");
        info.active_price = result.optString("active_price");
        info.store_name = result.optString("store_name");
        JSONObject store = result.optJSONObject("store_list");
        if (store != null) {
            info.infoOrderShopItem = JsonUtil.parseJsonToBean(store.toString(), MyOrderShopItem.class);
        }
        // Built whenever the result is present; a missing "integral" gives "0" rather than an
        // empty string.
        info.jfItem = new OrderDetailsJfItem();
        info.jfItem.jf = result.optString("integral", "0");
        JSONObject group = result.optJSONObject("group");
        // When the answer has no group object, collageLineItem is left unset.
        if (group != null) {
            info.collageLineItem = new CollageLineItem();
            info.collageLineItem.state = group.optString("state");
        }
        JSONArray goods = result.optJSONArray("order_goods_list");
        // The null check sits in the loop condition, so a missing order_goods_list runs no pass
        // and adds nothing to aList.
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject good = goods.optJSONObject(i);
            MyOrderGoodItem item = new MyOrderGoodItem();
            item.order_goods_id = good.optString("order_goods_id");
            item.goods_id = good.optString("goods_id");
            item.goods_name = good.optString("goods_name");
            item.file = good.optString("file");
            item.attr = good.optString("attr");
            item.single_price = good.optString("single_price");
            item.quantity = good.optString("quantity");
            item.status = good.optString("status");
            // Read as an int: 0 when the key is absent or not a number.
            item.distribution_type = good.optInt("distribution_type");
            item.trueMoney = good.optString("true_money");
            // The order-level after-sale, pay type and status are copied onto each row; pay_type
            // is read from result again on every pass.
            item.sale_after_status = info.sale_after_status;
            item.pay_type = result.optString("pay_type");
            item.frightstatus = info.status;
            info.aList.add(item);
        }
        return info;
    }
}
