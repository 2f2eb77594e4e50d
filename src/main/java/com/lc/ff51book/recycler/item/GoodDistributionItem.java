/*
 * Three flags, is_city, is_shop and is_express, false by default, plus a GoodTitleItem.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodDistributionItem extends Item {
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
    public GoodTitleItem goodTitleItem;
}
