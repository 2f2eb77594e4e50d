/*
 * Holds order_number and total_price as text, and is_free as an int that defaults to 0.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.base.BaseDataResult;

public class EnrollmentInResult extends BaseDataResult{

    public ResultData result;

    public class ResultData{
        public String order_number;
        public String total_price;
        public int is_free;
    }

}
