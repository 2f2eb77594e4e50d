/*
 * Holds one recommend row: an id, a title and two book lists, each initialised empty rather than
 * null.
 */
package com.lc.ff51book.book.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendItem {

    public String id;
    public String title;

    public List<BookBean> list = new ArrayList<>();

    public List<BookBean> list2 = new ArrayList<>();
}
