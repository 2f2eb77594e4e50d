/*
 * Holds two strings, a date and a today value, for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class BrowsingDateItem extends Item {
    public String date;
    public String today;
}
