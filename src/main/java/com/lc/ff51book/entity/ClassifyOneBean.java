/*
 * Holds a first-level category title and ID with a selection flag.
 */
package com.lc.ff51book.entity;

public class ClassifyOneBean {

    /**
     * title : 食品酒类
     * id : 1
     */

    public String title;
    public String id;
    public boolean isSelect;
}
