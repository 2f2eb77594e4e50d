package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The refund's progress: what has happened and what the buyer is to do next.
 */
public class RefundDetailExstateItem extends Item {
    public String title;
    public String content;
}
