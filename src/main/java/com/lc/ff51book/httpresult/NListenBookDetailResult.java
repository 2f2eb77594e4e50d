/*
 * Holds the fields of one book in ResultBean. is_it_free and is_shelf are ints that read 0 when
 * unset; the author, title, intro, file and content are Strings.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;

/**
 * 书籍详情
 */
public class NListenBookDetailResult extends BaseDataResult {

    public ResultBean result;

    public class ResultBean {

        public String author;
        public int is_it_free;
        public int is_shelf;
        public String books_title;
        public String intro;
        public String file;
        public String content;
    }

}
