/*
 * Holds one page of EBookDataItem entries plus paging counters. The counters are primitive ints,
 * so any counter left unset reads as 0 rather than null.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.EBookDataItem;

import java.util.List;

public class BookListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData{
        public int current_page;
        public List<EBookDataItem>data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
