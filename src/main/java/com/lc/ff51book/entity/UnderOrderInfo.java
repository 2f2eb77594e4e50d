/*
 * Groups a shop item, an express item and a money item for an order view, each null until set,
 * with page counters, code and message.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.InstructionsOrderMoneyItem;
import com.lc.ff51book.recycler.item.OrderExpressItem;
import com.lc.ff51book.recycler.item.OrderShopItem;

public class UnderOrderInfo {
    public OrderShopItem orderShopItem;
    public OrderExpressItem orderExpressItem;
    public InstructionsOrderMoneyItem moneyItem;

    public int current_page;
    public int total;
    public int per_page;
    public String message;
    public int code;
}
