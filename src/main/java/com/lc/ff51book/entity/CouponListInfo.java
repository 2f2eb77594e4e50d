/*
 * Holds a coupon response with been_used, have_expired and unused strings, paging values, and a
 * CarItem list that starts empty.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {

    public String message;
    public int code;

    public String been_used;
    public String have_expired;
    public String unused;
    public ArrayList<CarItem> list = new ArrayList<>();

    public int current_page;
    public int total;
    public int per_page;
}
