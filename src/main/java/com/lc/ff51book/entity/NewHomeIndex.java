/*
 * Maps the home page response: top-level code, cart_number and integer flags, a ResultBean with
 * one field per home section, and an EncryptBean. The nested classes mirror the nesting of the
 * response, so a category block carries its own ad and goods list, and a recommended goods entry
 * carries attributes that carry values. Every nested class except EncryptBean is a non-static
 * inner class, so building one with new needs an enclosing instance.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.BannerItem;
import com.lc.ff51book.recycler.item.ThemeBean;

import java.util.List;

public class NewHomeIndex {

    public int code;
    public ResultBean result;
    public String template;
    public EncryptBean encrypt;
    public int cart_number;
    public int in_state;
    public int discount;
    public int popup_adv_status;

    /**
     * None of these list fields has an initializer, so each stays null until assigned; check
     * before iterating.
     */
    public class ResultBean {

        public BannerItem banner;
        public List<ClassListBean> class_list;
        public List<RecommendListBean> recommend_list;
        public List<AdvListBean> adv_list;
        public List<HotListBean> hot_list;
        public List<PopularityBean> popularity;
        public LimitBean limit;
        public List<NavBean> nav;
        public ThemeBean theme;

        /**
         * One category block that pairs an ad with the goods listed under that category.
         */
        public class ClassListBean {

            public int goods_classify_id;
            public AdvBean adv;
            /**
             * This adv_id is a separate field from adv.adv_id; nothing here keeps the two equal.
             */
            public int adv_id;
            public List<GoodsListBean> goods_list;

            public class AdvBean {

                public int adv_id;
                public String title;
                public String file;
            }

            public class GoodsListBean {

                public int goods_id;
                public String goods_name;
                /**
                 * Prices are Strings, so they must be parsed before any arithmetic.
                 */
                public String shop_price;
                public String file;
            }
        }

        /**
         * The is_ fields are ints, not booleans, while every price field (group_price, cut_price,
         * time_limit_price, shop_price) is a String.
         */
        public class RecommendListBean {

            public int goods_id;
            public String goods_name;
            public int goods_number;
            public int attr_type_id;
            public int group_num;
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
            public int goods_classify_id;
            public List<AttributeListBean> attribute_list;

            public class AttributeListBean {

                public int attr_id;
                public String attr_name;
                /**
                 * Each GoodsAttrBean carries its own attr_id, held apart from the enclosing
                 * AttributeListBean's attr_id.
                 */
                public List<GoodsAttrBean> goods_attr;

                public class GoodsAttrBean {

                    public int goods_attr_id;
                    public int attr_id;
                    public String attr_value;
                }
            }
        }

        public class AdvListBean {

            public int adv_id;
            public String title;
            public String content;
            public String file;
            public int type;
        }

        public class HotListBean {

            public int article_id;
            public String title;
        }

        public class BannerBean {

            public int adv_id;
            public String title;
            public String content;
            public String file;
            public int type;
        }

        /**
         * The top-level store_id and store.store_id are two separate fields.
         */
        public class PopularityBean {

            public int store_id;
            public int goods_id;
            public String file;
            public String goods_name;
            public StoreBean store;

            public class StoreBean {

                public int store_id;
                public String store_name;
            }
        }

        /**
         * Pairs one sale time slot with the goods sold in it.
         */
        public class LimitBean {

            public TimeBean time;
            public List<ListBean> list;

            public class TimeBean {

                public int limit_interval_id;
                public String interval_name;
                /**
                 * end_time and count_down are plain ints; reading them as longer time values needs
                 * conversion by the caller.
                 */
                public int end_time;
                public int count_down;
            }

            public class ListBean {

                public int goods_id;
                public int available_sale;
                public String goods_name;
                public String shop_price;
                public int exchange_num;
                public String time_limit_price;
                public String file;
            }
        }

        public class NavBean {

            public String title;
            public String app_click;
            public String path;
            public int is_lgn;
            public String flag;
            public String img;
        }

    }

    /**
     * Unlike the other nested classes, EncryptBean is static, so it can be created without a
     * NewHomeIndex.
     */
    public static class EncryptBean {

        public String parameter;
    }
}
