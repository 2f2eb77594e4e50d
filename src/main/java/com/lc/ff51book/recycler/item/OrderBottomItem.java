/*
 * Holds a float total and an int count, both zero until set.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class OrderBottomItem extends Item {
    public float total;
    public int count;
}
