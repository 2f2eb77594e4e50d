/*
 * Holds one page of NewRecommendCoursesItem entries in ResultBean, with paging counters that
 * default to 0 when unset.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.NewRecommendCoursesItem;

import java.util.List;

public class CourseIndexResult extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public int current_page;
        public List<NewRecommendCoursesItem>data;
        public int last_page;
        public int per_page;
        public int total;
    }

}
