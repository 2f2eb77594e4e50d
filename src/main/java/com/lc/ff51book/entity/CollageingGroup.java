/*
 * An Item holding one group of entries; BaseBroList puts at most two into each.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.CollageBroItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {
    public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();//一个群组

}
