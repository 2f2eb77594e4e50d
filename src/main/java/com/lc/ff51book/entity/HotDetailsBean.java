/*
 * Article detail response. The result carries the article's id, title, image, attention state and
 * web content, plus a list of goods. Each goods entry has an id, a name, an image, three sale
 * flags and prices for shop, market, group, cut and time-limited sales. Every flag and price is a
 * string.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public String article_id;
        public String title;
        public String file;
        public String attention_state;
        public String web_content;
        public List<GoodsBean> goods = new ArrayList<>();

        public class GoodsBean {

            public String is_vip;
            public String time_limit_price;
            public String goods_id;
            public String market_price;
            public String goods_name;
            public String is_limit;
            public String is_group;
            public String is_bargain;
            public String group_price;
            public String cut_price;
            public String file;
            public String shop_price;
        }
    }
}
