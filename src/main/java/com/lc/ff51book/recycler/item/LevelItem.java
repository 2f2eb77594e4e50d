/*
 * A named level with int level and position values and an isLast flag.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class LevelItem extends Item {
    public String name;
    public int currentLevel;
    public int position;
    public boolean isLast;
    public int myLevel;
}
