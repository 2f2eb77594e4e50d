/*
 * Holds a campus search answer: the base code and message plus result, one page of campus items
 * with its current page, last page, page size and total count.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.SearchNearbyCampusesItem;

import java.util.List;

/**
 * Paged campus list; paging fields are taken as received.
 */
public class SearchNearbyCampusesResult extends BaseDataResult {

    public ResultBean result;

    public static class ResultBean {
        public int current_page;
        public List<SearchNearbyCampusesItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
