/*
 * Holds pic, name and level_id strings, an int id and a list of child Items that starts empty.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class MyLevelMyItem extends Item {
    public String pic;
    public String name;
    public String level_id;
    public int id;
    public List<Item> list = new ArrayList<>();
}
