/*
 * Carries a result list of ActivityLabelItem entries, which stays null until something assigns it.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.new_bean.ActivityLabelItem;

import java.util.List;

public class ActivityLabelResult extends BaseDataResult {
    public List<ActivityLabelItem> result;
}
