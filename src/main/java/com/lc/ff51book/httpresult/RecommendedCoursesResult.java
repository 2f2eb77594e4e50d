/*
 * Groups a banner list of ShopBannerItem entries and a particularly_recommend list of
 * RecommendedCoursesItem entries under result, each null until assigned.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.RecommendedCoursesItem;
import com.lc.ff51book.recycler.item.ShopBannerItem;

import java.util.List;

public class RecommendedCoursesResult extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public List<ShopBannerItem>banner;
        public List<RecommendedCoursesItem>particularly_recommend;
    }
}
