/*
 * Holds a paged list of ShopListItem entries, with result and its data list preset so neither
 * starts null.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class BrankListBean {

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ShopListItem> data = new ArrayList<>();

    }
}
