package com.lc.ff51book.ebook.bean;

public class EBookContentsBean {

    /**
     * books_title : dasd
     * chapter_title : dasd
     * body : <p>dsadasd</p>
     * goods_id : 164
     * books_chapter_id : 1
     * create_time : 2020-07-31 11:50:02
     * update_time : 2020-07-31 11:50:12
     * isVip : 0 不是vip  1 是vip
     */

    public String books_title;
    public String chapter_title;
    /**
     * In the sample, body holds HTML markup rather than plain text.
     */
    public String body;
    public String goods_id;
    public String books_chapter_id;
    public String create_time;
    public String update_time;
    /**
     * Held as a string, so compare with "0" or "1", not as a number or boolean.
     */
    public String isVip;

}
