/*
 * Serializable listen-book entry with author, title, cover file, intro and a selection flag.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class ClassifySecondItem implements Serializable {
    public String author;
    public String books_title;
    public String file;
    public String intro;
    public String listen_books_id;
    public boolean isSelected;
}
