/*
 * Holds a goods classification title and ID with a selection flag.
 */
package com.lc.ff51book.entity;

public class BooksTypeItem {
    public boolean isSelect;

    /**
     * title : 分类名称
     * goods_classify_id : 123
     */

    public String title;
    public String goods_classify_id;
}
