/*
 * Holds one page of HandsOnLessonsItem entries with int paging counters that default to 0.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.HandsOnLessonsItem;

import java.util.List;

public class HandsOnLessonsResult extends BaseDataResult {

    public ResultBean result;

    public class ResultBean{
        public int current_page;
        public List<HandsOnLessonsItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
