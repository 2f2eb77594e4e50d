/*
 * Row data grouping ShopLongImageItem entries in a list that starts empty.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeGlideImageItem extends Item {
    public List<ShopLongImageItem> longImageItems = new ArrayList<>();
}
