/*
 * Serializable holder of two flags, selected and deleted.
 */
package com.lc.ff51book.entity;

import java.io.Serializable;

public class MyCarItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean isSelect;
    public boolean isDelete;
}
