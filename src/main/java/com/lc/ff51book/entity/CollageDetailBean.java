/*
 * Holds a detail response: paging counts, stillleft, a CollinglItem, group_activity_attach_id and
 * member_id preset to empty strings, and a goods list that starts empty.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.CollinglItem;
import com.lc.ff51book.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public int stillleft;
    public CollinglItem collinglItem;
    public String group_activity_attach_id = "";
    public String member_id = "";//一个群组主人了
    public List<GoodsItem> list = new ArrayList<>();

}
