/*
 * Wraps one int comment type code, set at construction.
 */
package com.lc.ff51book.eventbus;


public class GoodCommentType {
    public int type;

    public GoodCommentType(int type) {
        this.type = type;
    }
}
