package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class CollageItem extends Item {
    public String store_id;
    public String id;
    public String actual_price;
    public String start_time;
    public String end_time;
    public String price;
    // the item this one belongs to, if any
    public Item parent;

    public CollageItem(Item parent) {
        this.parent = parent;
    }
}
