/*
 * Five String fields, id, name, pic_url, content and numbs, with no behaviour.
 */
package com.lc.ff51book.entity;

public class OnLineBean {
    public String id;
    public String name;
    public String pic_url;
    public String content;
    public String numbs;
}
