/*
 * Groups four lists under result: banner, type_list of HomeKingKongItem, and teacher_list and
 * school_list. The last two share the CourseDataItem type, so one item handler serves both.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.CourseDataItem;
import com.lc.ff51book.new_bean.HomeKingKongItem;

import java.util.List;

public class HighQualityClassRoomResult extends BaseDataResult{

    public ResultData result;

    public class ResultData{
        public List<BookBannerBean>banner;
        public List<HomeKingKongItem> type_list;
        public List<CourseDataItem> teacher_list;
        public List<CourseDataItem> school_list;
    }

}
