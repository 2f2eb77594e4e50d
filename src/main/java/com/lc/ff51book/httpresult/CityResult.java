/*
 * Carries two lists side by side: hot, of HotCityItem entries, and result, of CitySelectItem
 * entries. Both start as null.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.new_bean.CitySelectItem;
import com.lc.ff51book.new_bean.HotCityItem;

import java.util.List;

public class CityResult extends BaseDataResult{
    public List<HotCityItem>hot;
    public List<CitySelectItem> result;

}
