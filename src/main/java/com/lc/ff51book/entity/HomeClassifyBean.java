/*
 * Classify entry with an id, a title, a key and a picture url.
 */
package com.lc.ff51book.entity;

public class HomeClassifyBean {

    public String id;
    public String title;
    public String key;
    public String pic_url;
}
