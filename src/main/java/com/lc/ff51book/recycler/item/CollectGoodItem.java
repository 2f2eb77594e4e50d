/*
 * Describes one collected good, or a date header when isdate is set, with prices and flags kept as
 * strings and an attribute list that starts empty.
 */
package com.lc.ff51book.recycler.item;

import com.lc.ff51book.entity.GoodAttributeEntity;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodItem extends Item {
    public boolean isdate;
    public String today;
    public String date;
    public String goods_id;
    public String collect_goods_id;
    public String goods_name;
    public String file;
    public String shop_price;
    public String is_vip;
    public String cart_file;
    public String goods_number;
    public String store_id;
    public String is_group;
    public String is_bargain;
    /**
     * An int, reading 0 when never set, unlike the string price fields.
     */
    public int discount;
    public String group_num;
    public String limit_state;
    public String time_limit_price;
    public String group_price;
    public String cut_price;
    public String is_invalid;
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    // the item this one belongs to, if any
    public Item parent;

    /**
     * The only constructor, so every instance needs a parent argument.
     */
    public CollectGoodItem(Item parent) {
        this.parent = parent;
    }
}
