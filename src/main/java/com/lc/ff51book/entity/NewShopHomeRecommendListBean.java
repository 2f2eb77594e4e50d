/*
 * Describes one recommended goods entry as an Item, so it can sit in lists typed to Item beside
 * other row types. Compared with NewHomeIndex.RecommendListBean, group_num and the attribute ids
 * are Strings here, and keyword, market_price and a tag list are added. Its nested AttrBean and
 * TagEntity are static, so they can be built on their own.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.List;

public class NewShopHomeRecommendListBean extends Item {

    public int goods_id;
    public String goods_name;
    public int goods_number;
    public String keyword;
    public int attr_type_id;
    /**
     * group_num is a String here, so code moving values from the int version needs a conversion.
     */
    public String group_num;
    public int goods_classify_id;
    public String group_price;
    public int freight_status;
    public int shop;
    public int store_id;
    public String cut_price;
    public int limit_state;
    public String store_name;
    public int is_vip;
    public int sales_volume;
    public String time_limit_price;
    public int is_bargain;
    public int is_group;
    public String file;
    public String cart_file;
    public String shop_price;
    public int is_limit;
    public String market_price;
    public List<AttrBean> attribute_list;
    /**
     * Inside this class, TagEntity refers to the nested class, which shadows the same-package
     * TagEntity; the two types are not interchangeable.
     */
    public List<TagEntity> relevaTagList;

    public static class AttrBean {

        public String attr_id;
        public String attr_name;
        public List<GoodsAttrsBean> goods_attr;

        public static class GoodsAttrsBean {

            public String goods_attr_id;
            public String attr_id;
            public String attr_value;
        }
    }

    public static class TagEntity {

        public String name;
        public String tag_id;

        public String tag_bind_goods_id;
        public String goods_id;
        public String content;
    }
}
