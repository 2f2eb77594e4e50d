package com.lc.ff51book.ebook.bean;

/**
 * type picks the tap action in BookBannerViewHolder; file is the image shown.
 */
public class BookBannerBean {

    /**
     * content : goods/details/318
     * type : 1
     * adv_id : 6
     * title : 法文文档打击乱
     */

    public String file;
    public String content;
    public String type;
    public String adv_id;
    public String title;
}
