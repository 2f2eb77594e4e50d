/*
 * Carries a result list of BooksTypeItem entries, which stays null until something assigns it.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.BooksTypeItem;

import java.util.List;

public class BooksTypeResult extends BaseDataResult{
    public List<BooksTypeItem> result;
}
