/*
 * Row data for one classify entry: id, title, a chosen flag and a list of ShopStyleSmallItem
 * entries.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopStyleItem extends Item {
    public String classify_id;
    public String title;
    public boolean isChoose;
    public List<ShopStyleSmallItem> list = new ArrayList<>();
}
