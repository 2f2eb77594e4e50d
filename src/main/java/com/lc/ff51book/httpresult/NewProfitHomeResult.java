/*
 * Holds usable_money as text and a withdraw_type list whose entries each pair an int key with a
 * title.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;

import java.util.List;

public class NewProfitHomeResult extends BaseDataResult{

    public DataResult result;

    public class DataResult{
        public List<WithdrawType> withdraw_type;
        public String usable_money;
    }

    /**
     * WithdrawType is declared beside DataResult rather than inside it.
     */
    public class WithdrawType{
        public int key;
        public String title;
    }
}
