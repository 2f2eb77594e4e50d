/*
 * Holds a store's id, name and logo as strings for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class CollectShopItem extends Item {
    public String store_id;
    public String store_name;
    public String logo;
}
