/*
 * Holds an int type and a url. There is no constructor, so url starts as null.
 */
package com.lc.ff51book.eventbus;


public class GoodsDes {

    public int type;
    public String url;
}
