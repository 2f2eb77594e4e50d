/*
 * Titled and keyed section with a subtitle and a list of book beans that starts empty.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.book.bean.BookBean;

import java.util.ArrayList;
import java.util.List;

public class HomeListItem {

    public String title;
    public String key;
    public String sub_title;
    public List<BookBean> list = new ArrayList<>();
}
