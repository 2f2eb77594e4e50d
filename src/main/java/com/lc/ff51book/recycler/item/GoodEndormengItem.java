/*
 * Holds distribution fields entirely as strings, including the flag-like and money-like ones;
 * nothing here parses them.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodEndormengItem extends Item {
    public String distri_money;
    public String distribution_is_open;
    public String is_distribution;
    public String is_distributor;
    public String distribution_accumulative;
    public String distribution_accumulative_price;
    public String distribution_id;
}
