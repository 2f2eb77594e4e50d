/*
 * Holds a response with paging counts and a list of generic Items that starts empty.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {

    public String message;
    public int code;

    public int current_page;
    public int total;
    public List<Item> list = new ArrayList<>();

    public int per_page;
}
