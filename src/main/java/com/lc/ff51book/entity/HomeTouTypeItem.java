/*
 * Article classify tab with an id, a title and a selection flag.
 */
package com.lc.ff51book.entity;

public class HomeTouTypeItem {

    public boolean isSelect;
    public String article_classify_id;
    public String title;
}
