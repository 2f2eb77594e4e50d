/*
 * Carries a page of CouponItemData entries in result and, beside it, a statistics object with
 * three coupon counts.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.CouponItemData;

import java.util.List;

public class CouponListResult extends BaseDataResult {

    public ResultData result;
    public Statistics statistics;

    /**
     * been_used, have_expired and unused are Strings, so any arithmetic on these counts needs
     * parsing first.
     */
    public class Statistics{
        public String been_used;
        public String have_expired;
        public String unused;
    }

    public class ResultData{
        public int current_page;
        public List<CouponItemData> data;
        public int last_page;
        public int per_page;
        public int total;
    }

}
