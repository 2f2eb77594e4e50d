/*
 * Course summary with id, title, intro and cover file.
 */
package com.lc.ff51book.new_bean;

public class CourseDataItem {

    public String course_id;

    public String course_title;

    public String course_intro;

    public String file;
}
