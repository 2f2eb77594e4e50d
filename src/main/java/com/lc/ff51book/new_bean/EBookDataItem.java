/*
 * Bookshelf e-book entry with ids, name, cover, progress string and type.
 */
package com.lc.ff51book.new_bean;

public class EBookDataItem {
    public String bookshelf_id;
    public String member_id;
    public String book_id;
    public String goods_name;
    public String file;
    public String progress;
    public int type;
}
