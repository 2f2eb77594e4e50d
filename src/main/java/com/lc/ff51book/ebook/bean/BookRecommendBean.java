/*
 * Holds a titled, identified group of e-books, with the list starting empty.
 */
package com.lc.ff51book.ebook.bean;

import java.util.ArrayList;
import java.util.List;

public class BookRecommendBean {
    public List<EBookBean> list = new ArrayList<>();

    public String title;
    public String id;
}
