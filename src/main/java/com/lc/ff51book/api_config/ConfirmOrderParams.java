/*
 * Holds string codes for confirm-order requests: two entry-way codes and order types for normal,
 * group-buy, enrollment and appointment orders.
 */
package com.lc.ff51book.api_config;

public class ConfirmOrderParams {
    public static final String WAY_GOODS_DETAIL = "1";

    public static final String WAY_CAR = "2";

    public static final String NORMAL_ORDER = "1";//普通订单

    public static final String GROUP_ORDER = "2";//团购订单

    public static final String ENROLL_ORDER = "15";//报名订单

    public static final String BOOK_ORDER = "17";//预约单

}
