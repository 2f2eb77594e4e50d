/*
 * Goods shown in a live stream: id, name, image, serial and price.
 */
package com.lc.ff51book.new_bean;

public class LiveGoodsItem {

    public String goods_id;
    public String goods_name;
    public String file;
    public String sn;
    public String shop_price;
}
