package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The carrier and tracking number the returned goods were sent back with.
 */
public class RefundDetailExpressItem extends Item {
    public String express_name;
    public String express_number;
}
