/*
 * Holds a classification response with two lists that start empty: generic Items and ClassilyItem
 * entries.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {
    public String message;
    public int code;

    public List<Item> list = new ArrayList<>();
    public List<com.lc.ff51book.recycler.item.ClassilyItem> classilyItems = new ArrayList<>();
}
