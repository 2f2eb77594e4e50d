/*
 * Holds a title, content text and a list of GoodItem entries that starts empty.
 */
package com.lc.ff51book.recycler.item;

import com.lc.ff51book.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class RecommendItem extends Item {
    public String title;
    public String content;
    public List<GoodItem> list = new ArrayList<>();
}
