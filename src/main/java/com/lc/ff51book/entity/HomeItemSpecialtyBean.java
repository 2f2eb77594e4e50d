/*
 * Specialty entry holding two slots, each with a title, content, picture and id, plus a tag.
 */
package com.lc.ff51book.entity;

public class HomeItemSpecialtyBean {

    public String pic_url1;
    public String content2;
    public String pic_url2;
    public String id2;
    public String content1;
    public String title2;
    public String id;
    public String tag;
    public String title1;

    /**
     * Both contents and both picture urls start as empty strings, while the titles, the ids and
     * the tag stay null.
     */
    public HomeItemSpecialtyBean() {
        this.content1 = "";
        this.content2 = "";
        this.pic_url1 = "";
        this.pic_url2 = "";
    }
}
