/*
 * Holds the details of one course in ResultBean. is_it_free is an int that defaults to 0; the ids,
 * title, file and num are Strings.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;

public class HandsOnLessonsDetailResult extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public int is_it_free;
        public String file;
        public String course_title;
        public String course_id;
        public String teacher_id;
        public String num;
        public String course_type_id;
    }
}
