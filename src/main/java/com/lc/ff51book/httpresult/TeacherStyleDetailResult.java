/*
 * Holds one teacher's detail answer: under result come title, description, file, school, year and
 * majors as strings, and the list of that teacher's courses.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.TeacherCoursesItem;

import java.util.List;

/**
 * One teacher's profile and courses.
 */
public class TeacherStyleDetailResult extends BaseDataResult {

    public ResultBean result;

    public static class ResultBean {
        public String teacher_title;
        public String teacher_description;
        public String file;
        public String school;
        public String year;
        public String majors;
        public List<TeacherCoursesItem> course;
    }
}
