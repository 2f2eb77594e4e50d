/*
 * Holds one video record in ResultBean. Every field is a String, including course_video_id and
 * video_times, so any numeric use of them needs parsing.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;

public class CourseVideoViewResult extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public String course_video_id;
        public String file;
        public String majors;
        public String school;
        public String teacher_description;
        public String teacher_title;
        public String video;
        public String video_intro;
        public String video_times;
        public String video_title;
    }
}
