/*
 * Carries its list of HotCityItem entries in a field named data, not result.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.new_bean.HotCityItem;

import java.util.List;

public class HotCityListResult  extends BaseDataResult{

    public List<HotCityItem> data;
}
