/*
 * Holds title, thumb and price strings for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsGoodItem extends Item {
    public String title;
    public String thumb;
    public String price;
}
