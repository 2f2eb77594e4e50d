/*
 * Holds a paged list of CollectShopItem entries, where neither result nor its data list has an
 * initial value.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CollectShopItem> data;
    }
}
