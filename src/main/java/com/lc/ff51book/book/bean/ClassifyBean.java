/*
 * Holds one home-page category entry with only an id and a name.
 */
package com.lc.ff51book.book.bean;

/**
 * @类描述：首页分类bean
 */
public class ClassifyBean {

    public String id;
    public String name;
}
