/*
 * Headline article entry with a title, image file, article id, hit count and goods number.
 */
package com.lc.ff51book.entity;

public class HeadLinesItem {
    public String title;
    public String file;
    public String article_id;
    public String hits;
    public String goods_number;
}
