/*
 * Holder of a single int type, given at construction; the field stays public and mutable.
 */
package com.lc.ff51book.entity;

public class Refresh {
    public int type;

    public Refresh(int type) {
        this.type = type;
    }
}
