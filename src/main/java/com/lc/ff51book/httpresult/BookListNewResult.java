/*
 * Holds one page of ListenBookDataItem entries in ResultBean, next to current_page, last_page,
 * per_page and total. ResultBean is a non-static inner class, so each instance needs an enclosing
 * BookListNewResult.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ListenBookDataItem;

import java.util.List;

public class BookListNewResult extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public int current_page;
        public List<ListenBookDataItem>data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
