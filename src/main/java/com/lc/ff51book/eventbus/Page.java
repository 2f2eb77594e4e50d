/*
 * Wraps a page value, kept as a string and set at construction.
 */
package com.lc.ff51book.eventbus;


public class Page {
    public String page;

    public Page(String page) {
        this.page = page;
    }
}
