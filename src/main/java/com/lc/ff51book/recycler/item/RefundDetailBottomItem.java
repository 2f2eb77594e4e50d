package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The refund's own details, shown at the bottom: goods, type, reason, number and time of the application.
 */
public class RefundDetailBottomItem extends Item {
    public String goods_name;
    public String attr;
    public String refund_type;
    public String refund_reason;
    public String order_goods_refund_number;
    public String create_time;
}
