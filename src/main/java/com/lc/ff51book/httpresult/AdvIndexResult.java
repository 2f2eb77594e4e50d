/*
 * Carries a result list of BookBannerBean entries, which stays null until something assigns it.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.ebook.bean.BookBannerBean;
import com.lc.ff51book.entity.BaseDataResult;

import java.util.List;

public class AdvIndexResult extends BaseDataResult {

    public List<BookBannerBean> result;

}
