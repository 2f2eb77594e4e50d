/*
 * Holds one page of results: a code, a message and a DataBean with paging counters and that page's
 * MyLuckDrawItem rows.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.MyLuckDrawItem;

import java.util.List;

public class MyLuckDrawBean {

    public int code;
    public String message;
    public DataBean data;

    /**
     * DataBean is a non-static inner class, so creating one with new needs an enclosing
     * MyLuckDrawBean instance.
     */
    public class DataBean {

        public int current_page;
        public int total;
        public int last_page;
        public int per_page;
        public List<MyLuckDrawItem> data;
    }
}
