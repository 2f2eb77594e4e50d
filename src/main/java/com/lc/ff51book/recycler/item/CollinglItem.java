/*
 * Holds a group's members as GroupMember entries, each just a nickname and avatar, in a list that
 * starts empty.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollinglItem extends Item {
    public List<GroupMember> list = new ArrayList<>();

    public static class GroupMember implements Serializable {
        public String nickname;
        public String avatar;
    }
}
