/*
 * Lists the coupons for one goods classify id and store id; the list starts empty.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodCouponItem extends Item {
    public List<GoodCouponItem.Coupon> list = new ArrayList<>();
    public String goods_classify_id;
    public String store_id;

    /**
     * Inner class, so new needs a GoodCouponItem; the three count fields are ints that default to
     * 0.
     */
    public class Coupon implements Serializable {
        public String full_subtraction_price;
        public String actual_price;
        public String member_state;
        public String coupon_id;
        public String start_time;
        public String end_time;
        public int exchange_num;
        public int get_count;
        public int limit_num;
        public String goods_classify_id;
    }
}
