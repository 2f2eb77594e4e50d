package com.lc.ff51book.entity;

import java.io.Serializable;

public class CouponItemData implements Serializable {

    public boolean isSelected;

    /**
     * member_coupon_id : 61
     * coupon_id : 64
     * title : asdasdasdasdasxzc
     * type : 1
     * full_subtraction_price : 1233
     * actual_price : 12
     * integral : 0
     * status : 1
     * goods_classify_id : 0
     * store_id : 0
     * start_time : 2020-11-11 00:00:00
     * end_time : 2020-11-22 00:00:00
     */

    public String member_coupon_id = "";
    public String coupon_id;
    public String title;
    public String type;
    /**
     * Prices are strings and must be parsed before arithmetic; the sample has "1233" and "12".
     */
    public String full_subtraction_price; //满减价格
    public String actual_price; //实际减价
    public String integral; //兑换所需积分
    public int status; // 0可兑换 1不可兑换
    public String goods_classify_id;
    public String store_id;

    /**
     * member_coupon_id, start_time and end_time start as ""; the other strings start null.
     */
    public String start_time = "";
    public String end_time = "";

    public int member_state; // 0 不能重复兑换   1可重复兑换
    public int total_num ;// 优惠卷总数量
    public int exchange_num ;// 已兑换数量
    public int limit_num ;// 最多兑换张数

}
