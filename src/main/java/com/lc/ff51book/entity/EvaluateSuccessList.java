/*
 * Paged result whose rows each pair a store item with its order goods items. A code and message
 * wrap a page block holding the total, the per-page count, and the current and last page numbers.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.lc.ff51book.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean implements Serializable{

            public String has_refund;
            public String store_id;
            public String order_attach_id;
            public MyOrderShopItem store_list;
            /**
             * Starts empty, so a row with no goods can still be iterated without a null check.
             */
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();
        }
    }
}
