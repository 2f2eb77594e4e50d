/*
 * Holds a paged list of CollageOrderItem entries. result starts null, while its data list starts
 * empty once a ResultBean exists.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {
    public int code;
    public ResultBean result ;

    public class ResultBean{

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CollageOrderItem> data = new ArrayList<>();
    }
}
