/*
 * Holds one page of LiveBroadcastItem entries, but under data and list rather than the result and
 * data names the other paged results use.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.LiveBroadcastItem;

import java.util.List;

public class LiveBroadcastIndexResult extends BaseDataResult {

    public ResultBean data;

    public class ResultBean {
        public int current_page;
        public List<LiveBroadcastItem> list;
        public int last_page;
        public int per_page;
        public int total;
    }

}
