/*
 * Carries a result list of HomeTouTypeItem entries, which stays null until something assigns it.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.HomeTouTypeItem;

import java.util.List;

public class HomeTouTypeResult extends BaseDataResult{
    public List<HomeTouTypeItem> result;
}
