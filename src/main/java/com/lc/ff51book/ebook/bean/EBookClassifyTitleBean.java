/*
 * Holds a classification heading with picture and ID, plus its sub-categories in a list that
 * starts empty.
 */
package com.lc.ff51book.ebook.bean;

import java.util.ArrayList;
import java.util.List;

public class EBookClassifyTitleBean {
    public List<EbookClassifyBean2> list = new ArrayList<>();
    /**
     * title : 分类标题1
     * pic_url : 
     * id : 1
     */

    public String title;
    public String pic_url;
    public String id;
}
