/*
 * One selectable entry: strings plus an isSelect flag, false until set.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ClassilyItem extends Item {
    public String title;
    public String id;
    public boolean isSelect;
    public String parenTid;
}
