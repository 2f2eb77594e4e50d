/*
 * Wraps one int type code given at construction.
 */
package com.lc.ff51book.eventbus;

public class IntegralBean {
    public int type;

    public IntegralBean(int type) {
        this.type = type;
    }
}
