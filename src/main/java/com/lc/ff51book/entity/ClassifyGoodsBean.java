package com.lc.ff51book.entity;

public class ClassifyGoodsBean {
    /**
     * Same default of 1 as ClassifyTwoItem.type and ClassifyThreeBean.type.
     */
    public int type = 1; //商品
    /**
     * title : 商品2
     * id : 2
     */

    public String pic_url;
    public String title;
    public String id;
}
