/*
 * Holds a paged list of ShopDynimicItem entries. ResultBean is a static nested class, and result
 * starts null.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    public int code;
    public ResultBean result;

    public static class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ShopDynimicItem> data = new ArrayList<>();

    }
}
