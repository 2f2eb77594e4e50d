/*
 * Holds one record entirely as strings, money and time included, with no parsing here.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class CashConItem extends Item {
    public String id;
    public String order;
    public String time;
    public String money;
    public String state;
    public String type;
}
