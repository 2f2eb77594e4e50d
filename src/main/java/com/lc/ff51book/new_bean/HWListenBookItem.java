/*
 * Listen-book entry with title, intro, cover, id and audition count.
 */
package com.lc.ff51book.new_bean;

public class HWListenBookItem {
    public String books_title;
    public String intro;
    public String file;
    public String listen_books_id;

    public String audition_num;
}
