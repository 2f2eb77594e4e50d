/*
 * Holds an int code and a list of child Items, empty at start.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class OrderInfo extends Item {
    public int code;
    public List<Item> list = new ArrayList<>();
}
