/*
 * Holds one payment type row item. There is no constructor, so it starts as null.
 */
package com.lc.ff51book.eventbus;

import com.lc.ff51book.recycler.item.ShopPayTypeItem;


public class PayType {
    public ShopPayTypeItem shopPayTypeItem;
}
