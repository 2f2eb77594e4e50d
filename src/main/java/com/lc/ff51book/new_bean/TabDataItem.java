/*
 * Tab node with a title, a string id, a selection flag and child tabs. The two helpers build child
 * tabs from an array of titles and differ only in how they number ids; neither reads nor changes
 * this object's own fields.
 */
package com.lc.ff51book.new_bean;

import java.util.ArrayList;
import java.util.List;

public class TabDataItem {
    public String title = "";

    public String ids;

    public boolean isSelected;

    public List<TabDataItem> list = new ArrayList<>();

    /**
     * Ids follow the array index, so {"A","B"} gives ids "0" and "1".
     */
    public List<TabDataItem> getChildData(String[] strings) {
        List<TabDataItem> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            TabDataItem item = new TabDataItem();
            item.title = strings[i];
            item.ids = i + "";
            list.add(item);
        }
        return list;
    }

    public List<TabDataItem> getChildData2(String[] strings) {
        List<TabDataItem> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            TabDataItem item = new TabDataItem();
            item.title = strings[i];
            // Numbering starts one lower, so the same array gives "-1" and "0".
            item.ids = (i - 1) + "";
            list.add(item);
        }
        return list;
    }
}
