/*
 * One good in an order, tied to its OrderShopItem, with an int number and a float price.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class OrderGoodItem extends Item {
    public boolean isCar;
    public String goods_id;
    public String title;
    public String thumb_img;
    public String attr;
    public String goods_attr;
    public int number;
    public float price;
    public OrderShopItem shopItem;

    /**
     * The only constructor, so the shop item is set on creation.
     */
    public OrderGoodItem(OrderShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
