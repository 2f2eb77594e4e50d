/*
 * Holds an int time, 0 until set, and a states string.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class NewRimeItem extends Item {
    public int time;
    public String states;
}
