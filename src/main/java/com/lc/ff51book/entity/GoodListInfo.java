/*
 * Goods list response with code, message, discount and paging counts, holding grouped goods items
 * and single goods items in two lists that both start empty.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo {

    public int discount;
    public int current_page;
    public int per_page;
    public int code;
    public String message;


    public int total;

    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();


    public GoodListInfo(boolean is){

    }
}
