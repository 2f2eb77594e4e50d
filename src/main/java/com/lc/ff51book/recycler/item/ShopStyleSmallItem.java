/*
 * Row data for a classify entry with its parent id and a chosen flag.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ShopStyleSmallItem extends Item {
    public String classify_id;
    public String title;
    public String parent_id;
    public boolean isChoose;
}
