package com.lc.ff51book.book.bean;

import com.lc.ff51book.entity.GoodAttributeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：书bean
 */
public class BookBean {
    /**
     * name:书
     * price:价格
     * type:0线上1线下
     * old_money:原价
     * is_vip:是否vip,1是,0不是
     * numbs:库存
     * content:简介
     * publishing:出版社
     * pic_url:封面
     * author:作者
     * type2: 书籍分类 0文化课、 1职业技能（题库）
     * note:注意事项
     * is_group 0 单独买,1拼团买
     */

    public String id;
    /**
     * All values are kept as strings; price and old_money must be parsed before any arithmetic.
     * attrList starts as an empty list.
     */
    public String store_id;
    public String price;
    public String old_money;
    public String publishing;
    public String content;
    public String pic_url;
    public String author;
    public String is_vip;
    public String type;//类型
    public String type2;//类型1
    public String goods_number;
    public String numbs;
    public String note;
    public String name;
    public List<GoodAttributeEntity> attrList = new ArrayList<>();

    public String is_group;//0 单独买，1拼团买

    /**
     * Nothing here sets isTuan from is_group; the two are kept apart.
     */
    public boolean isTuan;
}
