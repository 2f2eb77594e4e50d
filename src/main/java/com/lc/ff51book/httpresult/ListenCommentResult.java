/*
 * Holds one page of entries typed as ListenBookDetailItem, the same item type ListenChapterResult
 * uses for chapters, with int paging counters.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ListenBookDetailItem;

import java.util.List;

public class ListenCommentResult extends BaseDataResult {

    public ResultBean result;

    public class ResultBean {
        public int current_page;
        public List<ListenBookDetailItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }

}
