/*
 * Models a paged list of after-sales order goods. Each entry carries goods details, a store
 * summary and a refund record, nested as inner classes under the result.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {

    public int code;
    public String message;
    /**
     * Unlike the data list inside it, result has no initial value and stays null until assigned.
     */
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data = new ArrayList<>();

        /**
         * DataBean and the beans nested in it are non-static inner classes, so creating one
         * requires an enclosing instance.
         */
        public class DataBean {

            public String status;
            public String order_goods_id;
            public String quantity;
            public String single_price;
            public String goods_name;
            public String goods_attr;
            public String goods_name_style;
            public String store_id;
            public String attr;
            public String file;
            public OrderGoodsRefundStoreBean order_goods_refund_store;
            public OrderGoodsRefundListBean order_goods_refund_list;

            public class OrderGoodsRefundStoreBean {

                public String store_id;
                public String store_name;
                public String logo;
            }

            public class OrderGoodsRefundListBean {
                /**
                 * order_goods_refund_id : 5
                 * status : 1
                 * order_goods_id : 7
                 */

                public String order_goods_refund_id;
                public String status;
                public String order_goods_id;
            }
        }
    }
}
