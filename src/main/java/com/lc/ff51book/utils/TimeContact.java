package com.lc.ff51book.utils;

/**
 * Tags of the countdown timers; a timer's tag is one of these joined with an order number.
 */
public class TimeContact {
    public static final String REFUNDTIME = "refund_time_";
}
