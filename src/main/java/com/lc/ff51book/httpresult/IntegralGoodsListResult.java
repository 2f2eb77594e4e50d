/*
 * Holds one page of IntegralGoodsItem entries with paging counters; IntegralPopularResult carries
 * the same item type as a flat list.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.IntegralGoodsItem;

import java.util.List;

public class IntegralGoodsListResult extends BaseDataResult{
    public ResultData result;

    public class ResultData{
        public int current_page;
        public List<IntegralGoodsItem>data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
