package com.lc.ff51book.ebook.bean;

public class EBookBean {

    /**
     * name : 女人心
     * pic_url :阿里云图片地址
     * id : 1
     * store_id : 1
     * price : 22
     * publishing : 111111
     * note : 备注备注备注备注备注备注
     * author : 作者
     * update_time : 2020-03-20 03:05
     * schedule_scale : 进度
     * content : 简介房间大佬大佬大佬大佬贷款
     */
    public String is_book_vip = "0";
    /**
     * With these defaults, a bean built without these fields counts as not VIP ("0") and listed
     * (1).
     */
    public int is_putaway = 1;//是否上架  0下架和删除  1正常

    public String name;
    public String pic_url;
    public String id;
    public String store_id;
    public String price;
    public String publishing;
    public String note;
    public String author;
    public String update_time; //上架时间
    public String schedule_scale;
    public String content;
    public String cart_file;
    public String read;

    public int pos; //阅读哪个章节 0是整本
    /**
     * Defaults to false, so reading is not a trial unless this is set.
     */
    public boolean isTry; //是否试读
}
