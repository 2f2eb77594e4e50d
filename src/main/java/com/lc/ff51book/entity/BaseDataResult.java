/*
 * Holds the code and message that extending responses share.
 */
package com.lc.ff51book.entity;

public class BaseDataResult {
    public int code;
    public String message;
}
