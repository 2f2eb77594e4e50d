/*
 * Holds one page of ClassifySecondItem entries with current_page, last_page, per_page and total.
 * ResultData is an inner class tied to an enclosing ClassifySecondBookListResult.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ClassifySecondItem;

import java.util.List;

public class ClassifySecondBookListResult extends BaseDataResult {

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<ClassifySecondItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }

}
