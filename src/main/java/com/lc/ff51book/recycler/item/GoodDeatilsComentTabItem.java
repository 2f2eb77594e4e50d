/*
 * Holds tab strings (all, good, medium, negative, file, video), an int position and an isTroose
 * flag.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodDeatilsComentTabItem extends Item {
    public int position;
    public String all;
    public String good;
    public String medium;
    public String negative;
    public String file;
    public String video;
    public boolean isTroose;
}
