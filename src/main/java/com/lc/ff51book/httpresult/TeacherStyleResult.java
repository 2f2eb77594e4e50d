/*
 * Holds a teacher list answer: the base code and message plus result, one page of teacher items
 * with its current page, last page, page size and total.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.TeacherStyleItem;

import java.util.List;

/**
 * Paged teacher list; paging fields are taken as received.
 */
public class TeacherStyleResult extends BaseDataResult {

    public ResultBean result;

    public static class ResultBean {
        public int current_page;
        public List<TeacherStyleItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
