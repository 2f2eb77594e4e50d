/*
 * Holds day and time strings plus three status-like strings: status1, status2 and stats.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsMiddleItem extends Item {
    public String day;
    public String time;
    public String status1;
    public String status2;
    public String stats;
}
