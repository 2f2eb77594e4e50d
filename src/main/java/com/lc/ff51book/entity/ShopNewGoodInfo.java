/*
 * One page held in a BaseArrayList, created empty, with page counters, code and message.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.BaseArrayList;

public class ShopNewGoodInfo {
    public BaseArrayList list = new BaseArrayList();

    public int current_page;
    public int total;
    public int per_page;
    public String message;
    public int code;
}
