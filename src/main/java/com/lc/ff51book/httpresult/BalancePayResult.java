/*
 * Adds no fields of its own, and extends the BaseDataResult from the base package rather than the
 * one in entity.
 */
package com.lc.ff51book.httpresult;

import com.lc.ff51book.base.BaseDataResult;

public class BalancePayResult extends BaseDataResult{

}
