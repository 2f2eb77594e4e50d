/*
 * Lesson video detail added to BaseItem: id, url, title, duration and intro.
 */
package com.lc.ff51book.new_bean;

import com.lc.ff51book.base.BaseItem;

public class HandsOnLessonsDetailItem extends BaseItem {

    public String course_video_id;
    public String video;
    public String video_title;
    public String video_times;
    public String video_intro;
}
