/*
 * Book history entry: history id, book file, book id and title.
 */
package com.lc.ff51book.entity;

public class MyBookItem {

    public String member_book_history_id;
    public String book_file;
    public String book_id;
    public String book_title;
}
