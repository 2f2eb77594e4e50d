/*
 * Pairs two ints, currentLevel and myLevel, both 0 until set.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class LevelProgressItem extends Item {
    public int currentLevel;
    public int myLevel;
}
