/*
 * An Item list that packs items into groups of at most two, keeping the current group open until
 * it is full or an item is flagged last.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item> {
    private CollageingGroup goodsItem;

    public void add(CollageBroItem.CollageingGroupList item ,boolean isLast){
        if(null == goodsItem){
            goodsItem = new CollageingGroup();
        }
        // Example: items a, b, c with c flagged last give the groups [a, b] and [c].
        if(goodsItem.list.size() == 2){
            add(goodsItem);

            goodsItem = new CollageingGroup();
        }
        goodsItem.list.add(item);
        if(isLast){
            add(goodsItem);

            goodsItem = null;
        }
    }
}
