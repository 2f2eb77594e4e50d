/*
 * Holds a top-level e-book category with title, ID and sub-categories, plus an isSelect flag.
 */
package com.lc.ff51book.ebook.bean;

import java.util.ArrayList;
import java.util.List;

public class EbookClassifyBean {
    public List<EbookClassifyBean2> list = new ArrayList<>();
    /**
     * title : 分类名称
     * id : 1
     */

    public String title;
    public String id;
    public boolean isSelect;
}
