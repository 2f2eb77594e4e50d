/*
 * Wraps one int type code given at construction.
 */
package com.lc.ff51book.eventbus;


public class CollactionItem {

    public int type;
    public CollactionItem(int type) {
        this.type = type;
    }
}
