/*
 * Maps an after-sales status code string to a Chinese title; an unknown code, like null, gives an
 * empty title.
 */
package com.lc.ff51book.utils;

/**
 * Titles of the after-sales states shown on the refund details.
 */
public class StateUtils {

    public static CharSequence getStateTitle(String status) {
        // Switching on a null string would throw, so null is turned into "" first and falls to the
        // default case.
        switch (TextUtil.replaceEmpty(status)) {
            case "4.2":
                return "退款成功";
            case "4.3":
                return "退货成功";
            case "5.1":
            case "5.2":
                return "申请退款中，等待商家处理";
            case "5.3":
                return "商家同意退货，请填写物流单号";
            case "5.4":
                return "退货中，等待商家收货";
            case "5.5":
            case "5.6":
            case "5.7":
                return "退款失败";
            default:
                return "";
        }
    }
}
