/*
 * Item entry with an id, name, picture url, numeric type and content.
 */
package com.lc.ff51book.entity;

public class HomeItemOneBean {

    public String id;
    public String name;
    public String pic_url;
    public int type;
    public String content;
}
