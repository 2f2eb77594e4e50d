/*
 * Holds free_num as text, a chapter list of ListenBookDetailItem entries, and a Books record with
 * title, content, intro and file.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ListenBookDetailItem;

import java.util.List;

public class ListenBookDetailResult extends BaseDataResult{

    public ResultBean result;

    public class ResultBean{
        public String free_num;
        public List<ListenBookDetailItem>chapter;
        public Books books;
    }


    /**
     * Books is declared beside ResultBean, not inside it, so it is an inner class of
     * ListenBookDetailResult and needs an instance of that class.
     */
    public class Books{
        public String books_title;
        public String content;
        public String intro;
        public String file;
    }
}
