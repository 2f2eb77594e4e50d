/*
 * A title set by the only constructor, plus a title2 left null.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyLevelTitleItem extends Item {
    public String title;
    public String title2;

    public MyLevelTitleItem(String title) {
        this.title = title;
    }
}
