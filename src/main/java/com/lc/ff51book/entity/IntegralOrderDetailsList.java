/*
 * Paged list whose rows are exchange goods items. The data list starts empty, while result itself
 * starts null.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsList {

    public ResultBean result;
    public int code;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ExchangeGoodItem> data = new ArrayList<>();

        public class DataBean {
        }
    }
}
