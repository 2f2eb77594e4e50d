package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Why the seller refused the refund, and when.
 */
public class RefundDetailFailItem extends Item {
    public String reason;
    public String time;
}
