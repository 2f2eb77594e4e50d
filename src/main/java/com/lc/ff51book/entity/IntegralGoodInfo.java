/*
 * Adapter item for an integral goods entry: an advert item created up front, code, message,
 * integral cost, add number, id, name, price and url.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.AdvertItem;
import com.zcx.helper.adapter.Item;

public class IntegralGoodInfo extends Item {
    public AdvertItem advertItem = new AdvertItem();

    public int code;

    public String integral;

    public String add_number;
    public String id;
    public String integral_name;
    public String price;
    public String url;

    public String message;
}
