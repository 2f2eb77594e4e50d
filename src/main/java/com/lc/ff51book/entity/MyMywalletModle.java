/*
 * Wraps a code and a MywalletData of four amounts, each stored as a String rather than a number.
 */
package com.lc.ff51book.entity;

public class MyMywalletModle {

    public int code;
    public MywalletData data;
    public class MywalletData{

        public String pay_points;
        public String usable_money;
        public String coupon;
        public String red_packet;
    }
}
