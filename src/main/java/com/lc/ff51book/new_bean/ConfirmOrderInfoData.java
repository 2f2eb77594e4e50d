/*
 * Serializable order summary: type, total, balance, order number and a list position.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class ConfirmOrderInfoData implements Serializable {
    public String order_type;
    public String total_price;
    public String balance;
    public String order_num;
    public int position;

}
