/*
 * Pairs a cart goods item with a string type. Note that the constructor takes the item first.
 */
package com.lc.ff51book.eventbus;

import com.lc.ff51book.adapter.CarGoodItem;


public class ShopCarGood {

    public String type;
    public CarGoodItem goodItem;

    public ShopCarGood(CarGoodItem goodItem, String type) {
        this.goodItem = goodItem;
        this.type = type;
    }
}
