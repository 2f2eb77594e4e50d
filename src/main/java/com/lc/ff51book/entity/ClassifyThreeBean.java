/*
 * Holds a third-level category with title, ID, selection flag and a type preset to 1.
 */
package com.lc.ff51book.entity;

public class ClassifyThreeBean {
    public int type = 1;

    /**
     * title : 酒类3
     * id : 4
     */

    public String title;
    public String id;
    public boolean isSelect;
}
