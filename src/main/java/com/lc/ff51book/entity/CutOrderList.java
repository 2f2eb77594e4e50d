/*
 * Holds a paged list of CutOrderItem entries. result starts null, while its data list starts empty
 * whenever a ResultBean is created.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {
    public int code;
    public ResultBean result;

    public class ResultBean{
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CutOrderItem> data = new ArrayList<>();
    }
}
