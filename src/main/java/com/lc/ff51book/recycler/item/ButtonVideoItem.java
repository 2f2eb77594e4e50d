/*
 * Holds path and urr strings; MyOrderGoodItem keeps a list of these.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ButtonVideoItem extends Item {
    public String path;
    public String urr;
}
