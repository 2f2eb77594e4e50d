/*
 * Groups a banner list, a nav list and five ListenBookDataItem lists under result: is_boutique,
 * is_new, is_good, is_brilliant and recommend. Each list is null until assigned, so code that
 * reads one list has to check that list on its own.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.HomeKingKongItem;
import com.lc.ff51book.new_bean.ListenBookDataItem;

import java.util.List;

public class ListenBookIndexResult extends BaseDataResult {

    public  ResultData result;

    public class ResultData{
        public List<BookBannerBean>banner;
        public List<HomeKingKongItem> nav;
        public List<ListenBookDataItem> is_boutique;
        public List<ListenBookDataItem> is_new;
        public List<ListenBookDataItem> is_good;
        public List<ListenBookDataItem> is_brilliant;
        public List<ListenBookDataItem> recommend;
    }

}
