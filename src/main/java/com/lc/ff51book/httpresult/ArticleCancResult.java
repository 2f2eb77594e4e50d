/*
 * Carries a nested result holding two strings, web_content and keyword; ResultData is an inner
 * class, so each instance needs an enclosing ArticleCancResult.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;

public class ArticleCancResult extends BaseDataResult{

    public ResultData result;

    public class ResultData{
        public String web_content;
        public String keyword;
    }
}
