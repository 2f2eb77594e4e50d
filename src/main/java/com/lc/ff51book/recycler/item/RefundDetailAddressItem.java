package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The address the seller takes the returned goods back at, and what sending them back needs (an agreed return, 5.3).
 */
public class RefundDetailAddressItem extends Item {
    public String consignee;
    public String phone;
    public String address;
    public String order_goods_refund_id;
    public String distribution_type;
    public String store_id;
}
