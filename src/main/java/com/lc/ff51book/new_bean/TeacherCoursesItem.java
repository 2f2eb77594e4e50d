/*
 * Teacher's course with ids, title, intro and file.
 */
package com.lc.ff51book.new_bean;

public class TeacherCoursesItem {

    public String course_id;
    public String course_title;
    public String course_intro;
    public String file;
    public String teacher_id;
}
