/*
 * Starts result as an empty ArrayList, so reading it gives a non-null list unless something later
 * assigns null.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ClassifyItem;

import java.util.ArrayList;
import java.util.List;

public class ClassifyResult extends BaseDataResult {
    public List<ClassifyItem> result = new ArrayList<>();
}
