/*
 * Holds day, time and state strings for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsBottomItem extends Item {
    public String day;
    public String time;
    public String state;
}
