/*
 * Holds one e-book sub-category with title, ID and picture, plus isClassify and isSelect flags
 * that start false.
 */
package com.lc.ff51book.ebook.bean;

public class EbookClassifyBean2 {
    /**
     * title : 玄幻魔幻 2
     * id : 4
     * pic_url : xxx
     */

    public String title;
    public String id;
    public String pic_url;

    public boolean isClassify;
    public boolean isSelect;
}
