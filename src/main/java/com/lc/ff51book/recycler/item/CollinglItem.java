package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

public class CollinglItem extends Item {

    public static class GroupMember implements Serializable {
        public String nickname;
        public String avatar;
    }
}
