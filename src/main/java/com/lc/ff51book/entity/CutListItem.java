/*
 * Holds a response with paging counts, a ClssfyImageItem, and a GoodItem list that starts empty.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {

    public int code;
    public int current_page;
    public int per_page;
    public int total;
    public ClssfyImageItem clssfyImageItem;
    public List<GoodItem> list = new ArrayList<>();
}
