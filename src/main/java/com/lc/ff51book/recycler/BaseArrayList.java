package com.lc.ff51book.recycler;

import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.recycler.item.GoodsItem;

import java.util.ArrayList;

/**
 * A list of mixed sections (e.g. a date, then its goods). Goods added with add(GoodItem, boolean)
 * are paired into two-column GoodsItem rows; the flag marks the last good of a group, so the next
 * good starts a new row. With 5 goods the rows are [a,b], [c,d], [e].
 */
public class BaseArrayList extends ArrayList<Object> {

    private GoodsItem row;

    public void add(GoodItem item, boolean last) {
        if (row == null || row.list.size() == 2) {
            row = new GoodsItem();
            add(row);
        }
        row.list.add(item);
        if (last) {
            row = null;
        }
    }
}
