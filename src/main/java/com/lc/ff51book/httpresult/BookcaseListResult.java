/*
 * Uses the same paged shape as the book-list results, here over ListenBookDataItem. The data list
 * stays null until filled, while the int counters default to 0.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ListenBookDataItem;

import java.util.List;

public class BookcaseListResult extends BaseDataResult {
    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<ListenBookDataItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }

}
