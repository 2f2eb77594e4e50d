/*
 * Carries a result whose pay_list holds PayTypeItem entries, and extends the base-package
 * BaseDataResult.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.new_bean.PayTypeItem;

import java.util.List;

public class NRechargeTypeResult extends BaseDataResult{

    public ResultData result;

    public class ResultData{
        public List<PayTypeItem> pay_list;
    }
}
