package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

/** One of the member's group buys (group/my_index): its group, goods, group price and state. */
public class CollageOrderItem extends Item {
    public String group_activity_attach_id;
    public String goods_id;
    public String goods_name;
    public String file;
    public String group_price;
    public String group_num;
    /** "1" grouping, "2" grouped, "3" failed. */
    public String status;
}
