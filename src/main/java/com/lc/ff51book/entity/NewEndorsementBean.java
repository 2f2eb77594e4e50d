package com.lc.ff51book.entity;

/**
 * Whole-body Gson target of its request; only code and message are read.
 */
public class NewEndorsementBean extends BaseDataResult {
}
