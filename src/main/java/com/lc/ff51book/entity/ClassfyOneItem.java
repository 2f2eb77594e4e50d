/*
 * Holds a name and picture set by the constructor, with the id left to be assigned separately.
 */
package com.lc.ff51book.entity;

public class ClassfyOneItem {
    public String name;
    public String pic ;

    public String id ;

    public ClassfyOneItem(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }
}
