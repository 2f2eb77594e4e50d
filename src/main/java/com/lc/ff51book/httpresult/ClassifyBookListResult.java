/*
 * Carries a result list of ClassifyBookDataItem entries, which stays null until something assigns
 * it.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ClassifyBookDataItem;

import java.util.List;

public class ClassifyBookListResult extends BaseDataResult{
    public List<ClassifyBookDataItem> result;
}
