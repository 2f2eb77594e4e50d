/*
 * Page of comments for a goods item: a tab item, a list of comment items that starts empty, the
 * response code and message, and paging counts.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.GoodDeatilsComentItem;
import com.lc.ff51book.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {
    public GoodDeatilsComentTabItem tabItem;

    public List<GoodDeatilsComentItem> list = new ArrayList<>();

    public String message;

    public int code;

    public int total;

    public int per_page;

    public int current_page;
}
