/*
 * Holds a float total plus id_set and order_type strings.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class OrderPublicItem extends Item {
    public float total;
    public String id_set;
    public String order_type;
}
