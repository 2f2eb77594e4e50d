/*
 * Maps a paged order list: code and message, then a ResultBean with page counters and one DataBean
 * per order. Each DataBean keeps store, status and price fields as Strings next to its goods list.
 * All three levels implement Serializable.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.lc.ff51book.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean implements Serializable {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean implements Serializable {

        public int current_page;
        public int total;
        public int last_page;
        public int per_page;
        public List<DataBean> data;

        /**
         * As a non-static inner class, DataBean holds a hidden reference to its enclosing
         * ResultBean, which default serialization writes too, along with that object's own
         * enclosing OrderListBean.
         */
        public class DataBean implements Serializable {

            public String number;
            public String store_id;
            public String status;
            public String dada;
            public String distribution_type;
            public String subtotal_price;
            public String subtotal_freight_price;
            public String create_time;
            public String order_attach_number;
            public String order_attach_id;
            public String is_invoice;
            public String has_refund;//是否有退款商品
            /**
             * The goods list starts empty; store_list holds one MyOrderShopItem, not a list.
             */
            public List<MyOrderGoodItem> order_goods_list = new ArrayList<>();
            public MyOrderShopItem store_list;
            public String group_take;
            public String order_type;
            public String express_number;
            public String express_value;

        }
    }
}
