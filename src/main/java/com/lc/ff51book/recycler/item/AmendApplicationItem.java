package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The buyer's latest change of the application and when it was made.
 */
public class AmendApplicationItem extends Item {
    public String content;
    public String time;
}
