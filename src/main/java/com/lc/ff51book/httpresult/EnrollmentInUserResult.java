/*
 * Carries a result list of EnrollmentInUserItem entries and extends the BaseDataResult from the
 * base package.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.base.BaseDataResult;
import com.lc.ff51book.new_bean.EnrollmentInUserItem;

import java.util.List;

public class EnrollmentInUserResult extends BaseDataResult{
    public List<EnrollmentInUserItem> result;
}
