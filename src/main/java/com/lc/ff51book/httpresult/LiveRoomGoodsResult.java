/*
 * Carries LiveGoodsItem entries in data.list, with no paging counters.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.LiveGoodsItem;

import java.util.List;

public class LiveRoomGoodsResult extends BaseDataResult {

    public ResultBean data;

    public class ResultBean {
        public List<LiveGoodsItem> list;
    }

}
