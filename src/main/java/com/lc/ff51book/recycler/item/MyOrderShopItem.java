/*
 * Holds a store's id, name and logo plus a goods_style string.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyOrderShopItem extends Item {
    public String goods_style;
    public String logo;
    public String store_id;
    public String store_name;
}
