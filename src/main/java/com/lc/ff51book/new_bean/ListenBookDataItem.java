/*
 * Listen-book summary with ids, titles, cover, author and intro.
 */
package com.lc.ff51book.new_bean;

public class ListenBookDataItem {

    public String listen_books_id;
    public String books_title;
    public String goods_name;
    public String file;
    public String author;
    public String intro;
    public String book_id;
}
