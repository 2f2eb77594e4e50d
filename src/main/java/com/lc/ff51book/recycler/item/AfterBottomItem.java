/*
 * Carries a state string and two order-goods ids for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class AfterBottomItem extends Item {
    public String state;
    public String order_goods_id;
    public String order_goods_refund_id;
}
