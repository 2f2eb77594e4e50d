/*
 * Flat record of one integral order: the item's image, price and integral cost, attribute text,
 * express details, status and creation time.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {

    public String integral_order_id;
    public String file;
    public String price;
    public String integral;
    public String attr;
    public String express_name;
    public String express_number;
    public String express_value;
    /**
     * Defaults to the string "0" rather than null.
     */
    public String sale_number = "0";
    public String status;
    public String create_time;
    public List<String> impletionList = new ArrayList<>();
    public String integral_id;
    public String integral_name;
}
