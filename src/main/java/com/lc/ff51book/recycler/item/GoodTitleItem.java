/*
 * Holds the headline data of one good: names and ids, normal, group, cut, limit and market prices,
 * sale and distribution figures, and the delivery and purchase-limit settings, mostly as strings.
 */
package com.lc.ff51book.recycler.item;

import com.lc.ff51book.book.bean.ClassifyBean;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodTitleItem extends Item {
    public String comeType;
    public String title;
    public String good_id;
    public String store_id;
    public String products_id;
    public String store_name;
    public String is_vip;
    /**
     * These activity flags are booleans, false by default, unlike string flags such as is_vip and
     * is_distribution.
     */
    public boolean is_group;
    public String shop_price;
    public String group_price;
    public String group_num;
    public String group_success_num;
    public boolean is_bargain;
    public String cut_price;
    public String cut_success_num;
    public boolean is_limit;
    public String time_limit_price;
    public String limit_sales_volume;
    public String sale;
    public String discount;
    public String app_goods_code_file;
    public String app_distribution_code_file;
    public String market_price;
    public String goods_number;
    /**
     * A long value, 0 until assigned.
     */
    public long continue_time;
    public int is_shopping_cart;
    public String province;
    public String image;
    public String author_id;
    public String publisher_id;
    /**
     * Starts as an empty list, never null unless replaced.
     */
    public List<ClassifyBean> classify_list = new ArrayList<>();
    public String is_distribution;
    public String is_distributor;
    public String distribution_accumulative;
    public String distribution_accumulative_price;
    public String normalPrice;
    public String city;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
    /**
     * These four limits are ints and read 0 until set.
     */
    public int limit_number;
    public int limitup_number;
    public int limit_purchase;
    public int limit_purchase_used;
}
