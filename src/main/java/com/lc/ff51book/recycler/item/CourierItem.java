/*
 * Pairs a company string with a number string for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class CourierItem extends Item {
    public String company;
    public String number;
}
