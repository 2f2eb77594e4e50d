/*
 * Wraps a code and a ResultBean page whose data list of ShopListItem starts empty, so rows can be
 * appended without a null check.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingShopList {
    public int code;
    public ResultBean result;


    public class ResultBean {

        public int current_page;

        public int total;
        public int last_page;
        public int per_page;
        public List<ShopListItem> data = new ArrayList<>();


    }
}
