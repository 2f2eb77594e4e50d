/*
 * Paged goods response: code, page numbers, total and a list of goods items that starts empty.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {

    public int code;

    public int current_page;

    public int total;

    public int per_page;

    public List<GoodsItem> list = new ArrayList<>();
}
