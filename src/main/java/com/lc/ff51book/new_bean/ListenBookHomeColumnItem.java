/*
 * One titled column of listen books; the constructor leaves type at 0.
 */
package com.lc.ff51book.new_bean;

import java.util.List;

public class ListenBookHomeColumnItem {
    public int type;
    public String title;
    public List<ListenBookDataItem> list;

    public ListenBookHomeColumnItem(List<ListenBookDataItem> list, String title) {
        this.list = list;
        this.title = title;
    }
}
