/*
 * Row data holding one time value, kept as a string.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ShopDateItem extends Item {
    public String time;
}
