/*
 * Recommend block with two titled sections, each with its own subtitle and book list; both lists
 * start empty.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.book.bean.BookBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendBean {

    public String title;
    public String sub_title;
    public String title2;
    public String sub_title2;
    public List<BookBean> list = new ArrayList<>();
    public List<BookBean> list2 = new ArrayList<>();
}
