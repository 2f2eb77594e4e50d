/*
 * Holds one page of EventPreviewItem entries with the same current_page, last_page, per_page and
 * total counters as the other paged results.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.EventPreviewItem;

import java.util.List;

public class EventPreviewResult extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public int current_page;
        public List<EventPreviewItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }

}
