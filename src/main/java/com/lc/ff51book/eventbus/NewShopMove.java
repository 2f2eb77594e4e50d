/*
 * Wraps one boolean, named type, set at construction.
 */
package com.lc.ff51book.eventbus;

public class NewShopMove {

    public boolean type;

    public NewShopMove(boolean type) {
        this.type = type;
    }
}
