/*
 * Recommended course that also carries one video's id, title, intro, url and duration, plus
 * content and count strings.
 */
package com.lc.ff51book.new_bean;

public class NewRecommendCoursesItem {
    public String course_id;
    public String course_title;
    public String course_intro;
    public String file;
    public String course_video_id;
    public int is_it_free;//1是 0否
    public String video_title;
    public String video_intro;
    public String video;
    public String video_times;
    public String content;
    public String num;
}
