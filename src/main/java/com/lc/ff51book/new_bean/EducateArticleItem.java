/*
 * Education article with id, title, description, file and creation time.
 */
package com.lc.ff51book.new_bean;

public class EducateArticleItem {

    public String article_id;
    public String title;
    public String describe;
    public String file;
    public String create_time;
}
