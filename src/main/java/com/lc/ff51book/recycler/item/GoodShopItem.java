/*
 * Holds a shop's id, title, logo and goodnumber as strings.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodShopItem extends Item {
    public String shop_id;
    public String title;
    public String logo;
    public String goodnumber;
}
