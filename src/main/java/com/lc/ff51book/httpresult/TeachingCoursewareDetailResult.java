package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.TeachingCoursewareDetailItem;

import java.util.List;

/**
 * Courseware files of one category, as one unpaged list.
 */
public class TeachingCoursewareDetailResult extends BaseDataResult {

    public List<TeachingCoursewareDetailItem> result;
}
