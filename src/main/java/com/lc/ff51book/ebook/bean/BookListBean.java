/*
 * Holds one titled group of book lists. The outer list and every string of each entry start
 * non-null.
 */
package com.lc.ff51book.ebook.bean;

import java.util.ArrayList;
import java.util.List;

public class BookListBean {
    public List<BookList> list = new ArrayList<>();

    public String title;
    public String id;

    public static class BookList{
        public String book_list_id ="";
        public String title ="";
        public String content ="";
        public String pic_url ="";
        public String bg_url ="";
        public String numbs ="";
    }
}
