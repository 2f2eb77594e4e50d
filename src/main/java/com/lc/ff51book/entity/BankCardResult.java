/*
 * Adds a paged bank card result to the inherited code and message. result and its data list both
 * start null.
 */
package com.lc.ff51book.entity;

import java.util.List;

public class BankCardResult extends BaseDataResult {

    public BankCardData result;
    public class BankCardData{

        /**
         * total : 2
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : []
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<BankCardItem> data;
    }
}
