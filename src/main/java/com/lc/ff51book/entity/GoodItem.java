/*
 * Adapter item describing one goods entry: price fields for plain, group, cut and limited offers,
 * cart data, stock and sales counts, shelf times, ratings, attribute groups and tags. String flags
 * such as is_group default to "0", and price, products_id and cart_id default to "", so reading
 * them before they are set yields a value instead of null. Two constructors exist: an empty one
 * and one that fills only the image and the id.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {
    public String price = "";
    public String title;
    public String thumb_img;
    public String products_id = "";

    public int discount;
    public int star;
    public String cart_id = "";
    public int cart_number;
    public String member_id;
    public String cart_file;
    public String sales_volume;
    public String down_shelf_time;
    /**
     * available_sale and exchange_num are doubles, while most counts here are strings or ints, so
     * they need formatting before display.
     */
    public double available_sale;
    public String freight_status;
    public String number;
    public String is_vip;
    public String group_num;
    public String group_price;
    public String cut_price;
    public String limit_price;
    public String shop_price;
    public String attr;
    public int good_reply_num;
    public int good_reply_star;
    public double exchange_num;
    public String shop;
    public String shopName;
    public String goods_number;
    public String group_success_num;
    public String integral;
    public String up_shelf_time;
    public String type;
    public String id;
    public List<String> impletionList = new ArrayList<>();
    public String states;

    public String store_id;
    public int set_num;
    public int set_status;
    public float integral_ratio;


    public String is_group = "0";//是否为拼团商品
    public String is_bargain = "0";//是否为砍价商品
    public String is_limit = "0";//是否为限时优惠商品

    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    public int come = 1;
    public String is_distributor = "0";//分销商标志，1是分销商，0为非


    public String is_distribution = "0";

    public List<TagEntity> tagList = new ArrayList<>();

    public boolean tabShop;

    public GoodItem() {
    }

    /**
     * Leaves every other field at its initial value, so title and the price strings other than
     * price stay null.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }
}
