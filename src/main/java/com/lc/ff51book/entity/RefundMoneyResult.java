/*
 * Extends BaseDataResult with a MoneyResult whose two amounts default to empty strings, not null.
 */
package com.lc.ff51book.entity;

public class RefundMoneyResult extends BaseDataResult {

    public MoneyResult result;


    public class MoneyResult {
        public String max_total = "";
        public String sub_freight_price = "";
    }

}
