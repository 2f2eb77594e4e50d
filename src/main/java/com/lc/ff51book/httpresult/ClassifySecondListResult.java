/*
 * Carries result directly as a list of ClassifyDataItem entries, with no paging wrapper around it.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ClassifyDataItem;

import java.util.List;

public class ClassifySecondListResult  extends BaseDataResult{


    public List<ClassifyDataItem> result;
}
