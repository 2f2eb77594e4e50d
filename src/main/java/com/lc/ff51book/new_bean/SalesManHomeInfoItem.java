/*
 * Info article with title, intro, hit count, web url, image and id.
 */
package com.lc.ff51book.new_bean;

public class SalesManHomeInfoItem {

    public String title;
    public String intro;
    public String hits;
    public String web_url;
    public String picurl;
    public String create_time;
    public String infolist_id;
}
