/*
 * Paged list of integral records. The result starts non-null with an empty list.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {

        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<IntegralDetailModle> data = new ArrayList<>();

    }

    /**
     * Each record is an adapter item giving the consumption id, type, price, describe text,
     * integral amount and creation time. As a non-static inner class, it needs an enclosing
     * IntegralDetailBean instance to be created.
     */
    public class IntegralDetailModle extends Item {

        public String consumption_id;
        public String type;
        public String price;
        public String describe;
        public String integral;
        public String create_time;
    }
}
