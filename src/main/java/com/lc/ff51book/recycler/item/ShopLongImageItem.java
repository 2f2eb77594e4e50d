/*
 * Row data for one image entry: store id, goods id, file and type.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ShopLongImageItem extends Item {
    public String store_id;
    public String goods_id;
    public String recomme_file;
    public String type;
}
