/*
 * Collects an arbitrary Item list, a number string and a list of open groups, each a
 * CollageingGroupList entry.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollageBroItem extends Item {
    public List<Item> onelist = new ArrayList<>();
    public String number;
    public List<CollageBroItem.CollageingGroupList> collageingGroupLists = new ArrayList<>();

    /**
     * Static nested, so entries can be made without a CollageBroItem; continue_time is a long.
     */
    public static class CollageingGroupList implements Serializable {
        public String owner;
        public long continue_time;
        public String surplus_num;
        public String avatar;
        public String group_activity_attach_id;
        public String nickname;
    }
}
