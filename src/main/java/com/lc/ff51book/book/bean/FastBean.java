/*
 * Wraps a list of BookHomeFastBean entries, starting empty rather than null.
 */
package com.lc.ff51book.book.bean;

import com.lc.ff51book.ebook.bean.BookHomeFastBean;

import java.util.ArrayList;
import java.util.List;

public class FastBean {
    public List<BookHomeFastBean> list = new ArrayList<>();
}
