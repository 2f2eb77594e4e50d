/*
 * Generic response with result text, code, message and two activity ids, plus a data block holding
 * an address id and an order number.
 */
package com.lc.ff51book.entity;

public class Info {
    public String result;
    public int code;
    public DataBean data;
    public String message;
    public String cut_activity_id;
    public String group_activity_attach_id;

    public class DataBean {

        public String address_id = "8";
        public String order_number;
    }
}
