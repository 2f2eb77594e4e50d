/*
 * Pairs a list position with a count, both set at construction.
 */
package com.lc.ff51book.eventbus;

public class EvaluateEvent {

    public int position;
    public int count;

    public EvaluateEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
