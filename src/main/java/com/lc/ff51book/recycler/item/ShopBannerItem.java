/*
 * Row data for one banner entry: two file fields, a goods id, type, title and content.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ShopBannerItem extends Item {
    public String recomme_file;
    public String goods_id;
    public String file;
    public String type;
    public String title;
    public String content;
}
