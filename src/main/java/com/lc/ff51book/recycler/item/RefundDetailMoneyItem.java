package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The money refunded and the way it goes back.
 */
public class RefundDetailMoneyItem extends Item {
    public String refund_amount;
    public String refund_way;
}
