/*
 * Holds the same three fields as ShopClassfyOneItem: title, store id, classify id.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ShopClassfySingleItem extends Item {
    public String title;
    public String store_id;
    public String classify_id;
}
