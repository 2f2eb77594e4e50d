/*
 * One choice with type, name and file strings and an isChoose flag.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class RechargeTypeItem extends Item {
    public String type;
    public String name;
    public String file;
    public boolean isChoose;
}
