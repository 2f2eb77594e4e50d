/*
 * Carries result as a flat, unpaged list of IntegralGoodsItem entries.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.IntegralGoodsItem;

import java.util.List;

public class IntegralPopularResult extends BaseDataResult{

    public List<IntegralGoodsItem> result;
}
