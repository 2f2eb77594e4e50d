/*
 * A name, three number strings and an int pb, 0 until set.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyLevelDytjItem extends Item {
    public String name;
    public String startNumber;
    public String current;
    public String endNumber;
    public int pb;
}
