/*
 * Bundles an address with the public, goods and bottom order row items. There is no constructor,
 * so each field stays null until a sender assigns it.
 */
package com.lc.ff51book.eventbus;

import com.lc.ff51book.entity.Address;
import com.lc.ff51book.recycler.item.OrderBottomItem;
import com.lc.ff51book.recycler.item.OrderGoodItem;
import com.lc.ff51book.recycler.item.OrderPublicItem;


public class ConfirmOrderChange {

    public Address address;

    public OrderPublicItem orderPublicItem;

    public OrderGoodItem orderGoodItem;

    public OrderBottomItem orderBottomItem;
}
