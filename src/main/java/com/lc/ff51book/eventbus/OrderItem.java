/*
 * Holds a string type and a tab position. There is no constructor, so type starts as null.
 */
package com.lc.ff51book.eventbus;

public class OrderItem {

    public String type;
    public int tab_pos;

}
