/*
 * Carries one int position, set at construction.
 */
package com.lc.ff51book.eventbus;


public class MainItem {

    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
