/*
 * Holds one page of MessageItem entries with current_page, last_page, per_page and total.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.MessageItem;

import java.util.List;

public class MessageList extends BaseDataResult{
    public ResultBean result;

    public class ResultBean{
        public int current_page;
        public List<MessageItem>data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
