/*
 * Has the same shape as CarCarRefresh: one int type set at construction.
 */
package com.lc.ff51book.eventbus;


public class CarRefresh {

    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
