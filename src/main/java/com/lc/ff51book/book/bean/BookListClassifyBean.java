/*
 * Holds one book category: id, title, its books and whether it is currently selected.
 */
package com.lc.ff51book.book.bean;

import java.util.ArrayList;
import java.util.List;

public class BookListClassifyBean {

    public String id;
    public String title;
    public List<BookBean> list = new ArrayList<>();
    public boolean isSelect;
}
