/*
 * Row data for a store header: id, logo, name, background image and phone, plus further fields
 * such as collect, state and type, all strings.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

public class ShopTitleItem extends Item {
    public String store_id;
    public String logo;
    public String store_name;
    public String collect;
    public String shop;
    public String back_image;
    public String goods_style;
    public String state;
    public String status;
    public String type;
    public String store_phone;
}
