/*
 * Adapter item wrapping a paged response whose rows give a total price, an order attach id and a
 * store name. Here result and the data list both start null.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item {

    public ResultBean result;
    public int code;
    public String message;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data;

        public class DataBean {

            public String total_price;
            public String order_attach_id;
            public String store_name;
        }
    }
}
