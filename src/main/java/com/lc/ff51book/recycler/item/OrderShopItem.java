/*
 * Holds a store name, products id, order type and activity ids, all strings.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class OrderShopItem extends Item {
    public String products_id;
    public String order_type;
    public String cut_activity_id;
    public String group_activity_id;
    public String store_name;
}
