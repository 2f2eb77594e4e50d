/*
 * Holds one page of HWListenBookItem entries with int paging counters.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.HWListenBookItem;

import java.util.List;

public class ListenBookListResult  extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public int current_page;
        public List<HWListenBookItem>data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
