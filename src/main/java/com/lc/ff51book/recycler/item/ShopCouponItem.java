/*
 * Row data wrapping a list of CollageItem entries, empty at creation.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopCouponItem extends Item {
    public List<CollageItem> list = new ArrayList<>();
}
