/*
 * Carries a Result whose field num is a list of NewRecommendCoursesItem entries, not a count.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.NewRecommendCoursesItem;

import java.util.List;

public class HandsOnLessonsVideoResult  extends BaseDataResult{

    public Result result;

    public class Result{
        public List<NewRecommendCoursesItem> num;
    }
}
