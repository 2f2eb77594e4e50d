/*
 * Wraps one Address, null until assigned, and nothing else.
 */
package com.lc.ff51book.recycler.item;

import com.lc.ff51book.entity.Address;
import com.zcx.helper.adapter.Item;

public class OrderTitleItem extends Item {
    public Address address;
}
