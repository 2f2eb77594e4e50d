/*
 * Plain holder for the home page response: the single public data field carries a DataBean whose
 * nested types describe three kinds of entry, namely advert slots, time-limited sale intervals
 * that each hold their own goods list, and recommended goods. Nothing here validates, derives or
 * copies a value, so every getter returns exactly what was last stored, and a field never set
 * keeps its Java default: null for strings and lists, 0 or false otherwise. Code that reads a bean
 * has to allow for those defaults.
 */
package com.lc.ff51book.entity;

import java.util.List;

/**
 * Home page data; the request parsers fill the nested beans through their setters.
 */
public class HomeDataBean extends BaseDataResult {

    /**
     * No constructor assigns this, so it stays null until the response is filled in; readers must
     * check for null before going into the nested beans.
     */
    public DataBean data;

    /**
     * Only groups the nested types; it holds no values of its own.
     */
    public static class DataBean {

        /**
         * An advert slot; type tells what content holds (e.g. a classify id).
         */
        public static class AdvListBean {
            private String file;
            private int adv_id;
            private String title;
            /**
             * content is always a String whatever type says, so any number it carries has to be
             * parsed by the code that reads it.
             */
            private String content;
            private int type;

            public String getFile() {
                return file;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public int getAdv_id() {
                return adv_id;
            }

            public void setAdv_id(int adv_id) {
                this.adv_id = adv_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * One time-limited sale interval and its goods; count_down is in seconds.
         */
        public static class LimitBean {
            /**
             * False until set, and nothing in this class relates one interval's flag to another's,
             * so code that selects one interval has to clear the others itself.
             */
            private boolean select;
            private int limit_interval_id;
            private int count_down;
            /**
             * end_time is stored apart from count_down and the two are never reconciled here, so
             * counting count_down down locally leaves end_time unchanged.
             */
            private int end_time;
            private String interval_name;
            private List<ListBean> list;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getLimit_interval_id() {
                return limit_interval_id;
            }

            public void setLimit_interval_id(int limit_interval_id) {
                this.limit_interval_id = limit_interval_id;
            }

            public int getCount_down() {
                return count_down;
            }

            public void setCount_down(int count_down) {
                this.count_down = count_down;
            }

            public int getEnd_time() {
                return end_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public String getInterval_name() {
                return interval_name;
            }

            public void setInterval_name(String interval_name) {
                this.interval_name = interval_name;
            }

            /**
             * Returns the stored reference rather than a copy, so adding to or removing from it
             * changes this bean's goods; it is null if setList was never called.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String file;
                private int goods_id;
                private String goods_name;
                /**
                 * Both prices are kept as text exactly as received, so comparing or adding them
                 * needs parsing first.
                 */
                private String shop_price;
                private String time_limit_price;
                /**
                 * Doubles that default to 0.0 when the response leaves them out.
                 */
                private double available_sale;
                private double exchange_num;

                public String getFile() {
                    return file;
                }

                public void setFile(String file) {
                    this.file = file;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }

                public String getTime_limit_price() {
                    return time_limit_price;
                }

                public void setTime_limit_price(String time_limit_price) {
                    this.time_limit_price = time_limit_price;
                }

                public double getAvailable_sale() {
                    return available_sale;
                }

                public void setAvailable_sale(double available_sale) {
                    this.available_sale = available_sale;
                }

                public double getExchange_num() {
                    return exchange_num;
                }

                public void setExchange_num(double exchange_num) {
                    this.exchange_num = exchange_num;
                }
            }
        }

        /**
         * A recommended goods entry of the "recommend_list" array.
         */
        public static class RecommendListBean {
            /**
             * goods_id is a String here but an int in LimitBean.ListBean, so code moving ids
             * between the two lists has to convert.
             */
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;

            /**
             * This class has getters only, so its private fields can only be filled by code that
             * writes fields directly, such as reflection.
             */
            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
