/*
 * Carries a result list of MyBookItem entries, which stays null until something assigns it.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.MyBookItem;

import java.util.List;

public class BooksHistoryResult extends BaseDataResult{
    public List<MyBookItem>result;
}
