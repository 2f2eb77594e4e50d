/*
 * Row data for a page of goods: total, current page, page size and a code, plus one NewRimeItem, a
 * goods list that starts empty and an AsyList.
 */
package com.lc.ff51book.recycler.item;

import com.lc.ff51book.entity.GoodItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class RushGoodsInfo extends Item {
    public int total;
    public int current_page;
    public int per_page;
    public int code;
    public NewRimeItem newRimeItem;
    public List<GoodItem> goodItems = new ArrayList<>();
    public AsyViewLayout.AsyList asyList;
}
