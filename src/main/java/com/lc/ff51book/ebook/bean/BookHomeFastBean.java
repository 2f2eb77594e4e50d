package com.lc.ff51book.ebook.bean;

/**
 * Plain holder; all fields are null until assigned.
 */
public class BookHomeFastBean {

    /**
     * name : 分类
     * pic_url : xxxxxxxxxx
     * key : classify
     */

    public String name;
    public String pic_url;
    public String key;
}
