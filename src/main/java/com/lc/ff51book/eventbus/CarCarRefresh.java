/*
 * Holds one int type code, set once at construction.
 */
package com.lc.ff51book.eventbus;

public class CarCarRefresh {

    public int type;

    public CarCarRefresh(int type) {
        this.type = type;
    }
}
