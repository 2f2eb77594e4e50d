/*
 * Maps a detail response: code, goods_num and a ResultBean with title, hits, a ShopBean and goods
 * typed as HotDetailsBean.ResultBean.GoodsBean; goods starts empty.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopDynamicDetail {

    public int code;
    public int goods_num;
    public ResultBean result;

    public class ResultBean {

        public String title;
        public String hits;
        public ShopBean shop;
        public List<HotDetailsBean.ResultBean.GoodsBean> goods = new ArrayList<>();

        public class ShopBean {

            public String logo;
            public String state;
            public String store_name;
        }

    }
}
