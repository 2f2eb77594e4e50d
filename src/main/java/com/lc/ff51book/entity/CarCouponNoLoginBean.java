/*
 * Holds a response code and a list of coupons that starts empty.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {

    /**
     * code : 200
     * message : 返回成功
     * result : [{"coupon_id":"9","member_coupon_id":"27","goods_classify_id":"3","title":"时尚搭配折扣","full_subtraction_price":"141.00","actual_price":"110.00","store_id":"1"},{"coupon_id":"37","member_coupon_id":"22","goods_classify_id":"0","title":"时尚搭配折扣2","full_subtraction_price":"1415.00","actual_price":"110.00","store_id":"1"},{"coupon_id":"36","member_coupon_id":"18","goods_classify_id":"0","title":"满减99现金券sw","full_subtraction_price":"88.00","actual_price":"10.00","store_id":"1"}]
     */

    public int code;
    /**
     * result is a plain list, matching the array form in the example above rather than a paged
     * object.
     */
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();

}
