/*
 * Starts result as an empty ArrayList of ClassilyItem, so it stays non-null until something
 * assigns null.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.ClassilyItem;

import java.util.ArrayList;
import java.util.List;

public class IntegralClassifyResult extends BaseDataResult{
    public List<ClassilyItem> result = new ArrayList<>();
}
