/*
 * Carries the banner entries for a home screen, in a list that starts empty.
 */
package com.lc.ff51book.ebook.item;

import com.lc.ff51book.ebook.bean.BookBannerBean;

import java.util.ArrayList;
import java.util.List;

public class HomeItem {
    public List<BookBannerBean> banners = new ArrayList<>();

}
