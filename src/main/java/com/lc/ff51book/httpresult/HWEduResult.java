/*
 * Groups three lists under result: banner of ShopBannerItem, nav of KingKongItem and activity of
 * HWEduItem. Each list is null until something assigns it.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.KingKongItem;
import com.lc.ff51book.new_bean.HWEduItem;
import com.lc.ff51book.recycler.item.ShopBannerItem;

import java.util.List;

public class HWEduResult extends BaseDataResult{
    public ResultBean result;
    public class ResultBean{
        public List<ShopBannerItem>banner;
        public List<KingKongItem> nav;
        public List<HWEduItem> activity;
    }
}
