/*
 * Serializable pair of an integer code and a message string.
 */
package com.lc.ff51book.base;

import java.io.Serializable;

public class BaseDataResult implements Serializable {

    public int code;
    public String message;
}
