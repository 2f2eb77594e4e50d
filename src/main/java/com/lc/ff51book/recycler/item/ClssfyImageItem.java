/*
 * Holds three strings, content, type and file, for one row.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ClssfyImageItem extends Item {
    public String content;
    public String type;
    public String file;
}
