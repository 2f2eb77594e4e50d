/*
 * Integral order detail made of a title item, an express item and a goods item, with code and
 * message.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.OrderExpressItem;
import com.lc.ff51book.recycler.item.OrderTitleItem;

public class IntegralOrderDetailsInfo {
    public OrderTitleItem orderTitleItem;
    public OrderExpressItem orderExpressItem;
    public GoodItem goodItem;
    public int code;
    public String message;
}
