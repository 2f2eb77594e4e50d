/*
 * Wraps one int type code given at construction.
 */
package com.lc.ff51book.eventbus;


public class EbookItem {

    public int type;

    public EbookItem(int type) {
        this.type = type;
    }
}
